/*
 * Callback that receives the float position where a touch began.
 */
package app.syrolia.progress;

public interface OnTouchDownListener {
    void onTouchDown(float position);
}
