// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// turns navigation calls into commands for the current Navigator.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        commandBuffer.execute(new Forward(screenKey, data));
    }

    public void newRootScreen(String screenKey) {
        newRootScreen(screenKey, null);
    }

    public void newRootScreen(String screenKey, Object data) {
        commandBuffer.execute(new BackTo(null));
        commandBuffer.execute(new Replace(screenKey, data));
    }

    public void replaceScreen(String screenKey) {
        replaceScreen(screenKey, null);
    }

    public void replaceScreen(String screenKey, Object data) {
        commandBuffer.execute(new Replace(screenKey, data));
    }

    public void exit() {
        commandBuffer.execute(new Back());
    }
}
