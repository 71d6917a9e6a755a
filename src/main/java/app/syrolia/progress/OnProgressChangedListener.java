/*
 * Callback that receives a new progress position as a float.
 */
package app.syrolia.progress;

public interface OnProgressChangedListener {
    void onProgressChanged(float position);
}
