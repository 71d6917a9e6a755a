/*
 * Gives Moxy a new MyFiresViewState whenever this provider is asked for a view state.
 */
package app.fires.myfires;

import com.arellomobile.mvp.ViewStateProvider;

public class MyFiresFactory extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new MyFiresViewState();
    }
}
