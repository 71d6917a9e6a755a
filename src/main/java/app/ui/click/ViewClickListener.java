package app.ui.click;

import android.view.View;

/**
 * Holds the position fixed at construction, so a listener created for one row keeps reporting that
 * position even if the list changes later.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final Callback callback;
    public final int position;

    public ViewClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through, so one callback can serve several views and tell
        // them apart.
        callback.onItemClick(position, view);
    }

    public interface Callback {

        void onItemClick(int position, View view);

    }

}
