// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// the current screen sets its Navigator here while it is resumed.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
