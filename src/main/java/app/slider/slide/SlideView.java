package app.slider.slide;

import app.content.model.ContentItem;

/**
 * Interface for slide item
 */
public interface SlideView extends com.arellomobile.mvp.MvpView {

  /**
   * Shows the given slide's text and background.
   */
  void setContent(ContentItem slide);
}
