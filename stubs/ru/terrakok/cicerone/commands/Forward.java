// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// opens a screen on top of the current one.
package ru.terrakok.cicerone.commands;

public class Forward implements Command {
    private final String screenKey;
    private final Object transitionData;

    public Forward(String screenKey, Object transitionData) {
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
