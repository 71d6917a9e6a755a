/*
 * Gives the MVP library a new FeedViewDispatcher, the LiveBroadcastsView view state, each time it
 * asks for one.
 */
package app.feature.main.feed;

import com.arellomobile.mvp.ViewStateProvider;

public class FeedBinderProvider extends ViewStateProvider {
   @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
      return new FeedViewDispatcher();
   }
}
