/*
 * Holds a single duration value, set at construction and read back through its getter.
 */
package to.fire.mobile.sdk.base.model;

public class PlayerData {

    private long duration;

    public PlayerData(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
