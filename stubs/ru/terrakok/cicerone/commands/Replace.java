// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// replaces the current screen.
package ru.terrakok.cicerone.commands;

public class Replace implements Command {
    private final String screenKey;
    private final Object transitionData;

    public Replace(String screenKey, Object transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}
