// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// applies one navigation command to the current screen.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommand(Command command);
}
