/*
 * Turns a View click into ItemClickListener.onItemClick, passing the position fixed at
 * construction and the view that was clicked.
 */
package app.briletix.ui.binding;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final ItemClickListener listener;

    public PositionClickListener(ItemClickListener listener,
                                 int position) {
        // A null listener is stored as given, and each later onClick then throws
        // NullPointerException.
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }

    public interface ItemClickListener {
        void onItemClick(final int position, View view);
    }

}
