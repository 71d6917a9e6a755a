/*
 * Returns a new ButtonViewState on every call, giving each requester its own command queue.
 */
package app.di.firebutton.button;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class ButtonModule extends ViewStateProvider {
  @Override
  public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
    return new ButtonViewState();
  }
}
