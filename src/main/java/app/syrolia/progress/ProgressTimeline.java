/*
 * Declares setters for elapsed time and total duration, both longs.
 */
package app.syrolia.progress;

public interface ProgressTimeline {
    void setPassed(long time);
    void setDuration(long end);
}
