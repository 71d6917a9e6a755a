/*
 * Returns a new ActScreenViewState on each call; the cast through raw MvpViewState fits it to the
 * wildcard return type.
 */
package app.act;

public class ActScreenStateBinder extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return (com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView>) (com.arellomobile.mvp.viewstate.MvpViewState) new ActScreenViewState();
    }
}
