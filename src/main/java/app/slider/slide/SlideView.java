package app.slider.slide;

import app.content.model.ContentItem;

/**
 * Interface for slide item
 */
public interface SlideView extends f.c.a.f_2 {

  /**
   * Shows the given slide's text and background.
   */
  void setContent(ContentItem slide);
}
