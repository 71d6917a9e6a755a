/*
 * Turns a View click into a callback call that also passes a position fixed at construction, so
 * one callback can tell apart many clicked views.
 */
package app.syrolia.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionClickCallback callback;
    public final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onPositionClick(position, v);
    }

    public interface PositionClickCallback {
        void onPositionClick(int position, View view);
    }
}
