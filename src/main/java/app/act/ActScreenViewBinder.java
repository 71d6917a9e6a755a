/*
 * Returns a new ActScreenViewProxy on each call; that proxy records ActView commands and replays
 * them.
 */
package app.act;

public class ActScreenViewBinder extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new ActScreenViewProxy();
    }
}
