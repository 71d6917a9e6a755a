/*
 * Feeds a fixed list of four slides to the view as soon as it is built, and sends the view to the
 * main screen when the user skips.
 */
package app.slider;

import java.util.List;

import app.animation.CollectionUtils;
import app.content.model.ContentItem;
import app.dialog.BaseRxPresenter;

public class SlidesPresenter extends BaseRxPresenter<SlidesView> {
  public SlidesPresenter() {
    getViewState().setSlides(getSlides());
  }

  /**
   * Each call builds new ContentItem objects.
   */
  public final List<ContentItem> getSlides() {
    // colors are android.R.color resource ids
    return CollectionUtils.listOf(new ContentItem[]{new ContentItem("Слайд 1", 17170450),
        new ContentItem("Слайд 2", 17170456),
        new ContentItem("Слайд 3", 17170454),
        new ContentItem("Слайд 4", 17170458)
    });
  }

  public void onSkip() {
    getViewState().goToMainScreen();
  }
}
