/*
 * Callback for the end of a touch; it carries no position.
 */
package app.syrolia.progress;

public interface OnTouchUpListener {
    void onTouchUp();
}
