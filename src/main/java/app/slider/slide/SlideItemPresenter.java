/*
 * Pushes its one slide to the view state on construction.
 */
package app.slider.slide;

import app.content.model.ContentItem;
import app.dialog.BaseRxPresenter;

public class SlideItemPresenter extends BaseRxPresenter<SlideView> {

  public SlideItemPresenter(ContentItem slide) {
    getViewState().setContent(slide);
  }
}
