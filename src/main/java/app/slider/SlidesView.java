/*
 * Commands the slides presenter sends: show the slide list, or leave for the main screen.
 */
package app.slider;

import app.content.model.ContentItem;

import java.util.List;

public interface SlidesView extends com.arellomobile.mvp.MvpView {

  void setSlides(List<ContentItem> slides);

  void goToMainScreen();
}
