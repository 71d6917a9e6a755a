/*
 * Reads and writes two launch flags: first launch and EULA received.
 */
package app.settings;

public interface AppPrefs {
    void clearFirstLaunch();

    void setEulaReceived(boolean isEulaReceived);

    boolean isFirstLaunch();

    boolean isEulaReceived();
}
