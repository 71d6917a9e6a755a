/*
 * Returns a new VoteViewState per call, so each requester gets its own command queue.
 */
package app.di.firebutton;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class FireButtonScreenViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new VoteViewState();
    }
}
