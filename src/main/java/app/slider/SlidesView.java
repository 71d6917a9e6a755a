package app.slider;

import app.content.model.ContentItem;

import java.util.List;

/**
 * View contract for the slides screen.
 */
public interface SlidesView extends f.c.a.f_2 {

  void setSlides(List<ContentItem> slides);

  void goToMainScreen();
}
