/*
 * Hands the MVP library a new VoteDialogViewState on each getViewState call.
 */
package app.feature.vote.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class VoteDialogViewStateBinder extends ViewStateProvider {
    @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new VoteDialogViewState();
    }
}
