// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// goes back to the screen with this key (null: to the root screen).
package ru.terrakok.cicerone.commands;

public class BackTo implements Command {
    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
