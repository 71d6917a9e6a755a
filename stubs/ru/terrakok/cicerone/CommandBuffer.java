// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// passes commands to the Navigator that is set, and keeps them while none is set.
package ru.terrakok.cicerone;

import java.util.LinkedList;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

class CommandBuffer implements NavigatorHolder {
    private final Queue<Command> pending = new LinkedList<>();
    private Navigator navigator;

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        // A command may remove the navigator (e.g. by leaving the activity); the rest then waits.
        while (this.navigator != null && !pending.isEmpty()) {
            this.navigator.applyCommand(pending.poll());
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void execute(Command command) {
        if (navigator != null) {
            navigator.applyCommand(command);
        } else {
            pending.add(command);
        }
    }
}
