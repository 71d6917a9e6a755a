/*
 * Adapts View clicks to a handler that also receives a list position, which is fixed when the
 * listener is built and not looked up again at click time.
 */
package app.ui.callback;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {

    public final BindingClickHandler callback;
    public final int position;

    public BindingClickListener(BindingClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(position, view);
    }

    public interface BindingClickHandler {

        void onClick(int position, View view);

    }

}
