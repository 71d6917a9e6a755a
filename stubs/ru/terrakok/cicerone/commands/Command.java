// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// a navigation command.
package ru.terrakok.cicerone.commands;

public interface Command {
}
