/*
 * Returns a new BrileTixViewState on each getViewState call, so the screen's view commands are
 * queued and replayed through that class.
 */
package app.broadcast.screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BroadcastScreenViewStateProvider
    extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BrileTixViewState();
  }
}
