/*
 * Returns a new FireButtonComponentViewState on every call, so no queued commands are shared
 * between callers.
 */
package app.firebutton.mvp;

import com.arellomobile.mvp.ViewStateProvider;

public class FullscreenViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new FireButtonComponentViewState();
    }
}
