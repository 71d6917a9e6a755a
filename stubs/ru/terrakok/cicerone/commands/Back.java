// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// goes back one screen, or leaves the activity.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
