/*
 * Supplies the Moxy view state for the slides screen, a new SlidesViewState on each request.
 */
package app.slider;

import com.arellomobile.mvp.ViewStateProvider;

public class SlidesBinder extends ViewStateProvider {
  @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new SlidesViewState();
  }
}
