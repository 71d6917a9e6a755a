/*
 * Declares setters for the progress-change, touch-down and touch-up listeners defined alongside
 * it.
 */
package app.syrolia.progress;

public interface ProgressControl {
    void setOnProgressChanged(OnProgressChangedListener listener);

    void setOnTouchDownListener(OnTouchDownListener listener);

    void setOnTouchUpListener(OnTouchUpListener listener);
}
