/*
 * Hands the MVP library a new ForceUpdateViewState on every getViewState call.
 */
package app.checkupdate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class ForceUpdateViewStateBinder extends ViewStateProvider {
  @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
    return new ForceUpdateViewState();
  }
}
