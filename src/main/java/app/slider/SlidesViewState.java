/*
 * Queues the slides presenter's two commands and forwards them to attached SlidesView instances.
 * It holds each command for replay through apply when no view is attached.
 */
package app.slider;

import app.content.model.ContentItem;

import java.util.List;

/**
 * MvpViewState class for {@link SlidesView}.
 */
public class SlidesViewState extends com.arellomobile.mvp.viewstate.MvpViewState<SlidesView> implements SlidesView {

  @Override public void goToMainScreen() {
    GoToMainScreenCommand command = new GoToMainScreenCommand();
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (SlidesView view : mViews) {
        view.goToMainScreen();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override public void setSlides(List<ContentItem> slides) {
    SetSlidesCommand command = new SetSlidesCommand(slides);
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (SlidesView view : mViews) {
        view.setSlides(slides);
      }
      mViewCommands.afterApply(command);
    }
  }

  public class SetSlidesCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SlidesView> {

    public final List<ContentItem> slides;

    public SetSlidesCommand(List<ContentItem> slides) {
      // AddToEndSingleStrategy matches the tag setContent, not setSlides, so a newer slide list
      // replaces an older one in the queue.
      super("setContent", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.slides = slides;
    }

    @Override public void apply(SlidesView mvpView) {
      mvpView.setSlides(slides);
    }
  }

  public class GoToMainScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SlidesView> {

    public GoToMainScreenCommand() {
      // SingleStateStrategy clears every queued command before adding this one. A view attached
      // after a skip therefore replays only the navigation, not the slide list.
      super("goToMainScreen", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
    }

    @Override public void apply(SlidesView mvpView) {
      mvpView.goToMainScreen();
    }
  }
}
