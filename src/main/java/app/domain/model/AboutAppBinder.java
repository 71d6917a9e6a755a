/*
 * Returns a new AboutAppStateHolder on each call; the double cast through raw MvpViewState
 * converts its MvpView type to the wildcard return type.
 */
package app.domain.model;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Supplies the view state of the about-app screen.
 */
public class AboutAppBinder extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return (com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView>) (com.arellomobile.mvp.viewstate.MvpViewState) new AboutAppStateHolder();
    }
}
