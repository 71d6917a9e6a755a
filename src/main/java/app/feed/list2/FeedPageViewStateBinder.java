/*
 * Hands the library a new FeedPageViewState on each getViewState call, so command histories are
 * never shared.
 */
package app.feed.list2;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FeedPageViewStateBinder extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FeedPageViewState();
    }
}
