/*
 * Supplies the Moxy view state for one slide page, a new SlideViewState each time it is asked.
 */
package app.slider.slide;

import com.arellomobile.mvp.ViewStateProvider;

public class SlideBinder extends ViewStateProvider {
  @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new SlideViewState();
  }
}
