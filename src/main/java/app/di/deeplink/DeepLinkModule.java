package app.di.deeplink;

import com.arellomobile.mvp.ViewStateProvider;

/**
 * Supplies the view state for the deep link screen.
 */
public class DeepLinkModule extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        // the view state is typed over Object, so it is passed through the raw type
        return (com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView>) (com.arellomobile.mvp.viewstate.MvpViewState) new DeepLinkViewState();
    }
}
