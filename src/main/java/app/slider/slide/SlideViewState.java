/*
 * Queues the single setContent command and forwards it to attached SlideView instances, replaying
 * it through apply to any view that attaches later.
 */
package app.slider.slide;

import app.content.model.ContentItem;

/**
 * MvpViewState class for {@link SlideView}.
 */
public class SlideViewState extends com.arellomobile.mvp.viewstate.MvpViewState<SlideView> implements SlideView {

  @Override public void setContent(ContentItem content) {
    SlideSetContentCommand command = new SlideSetContentCommand(content);
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (SlideView view : mViews) {
        view.setContent(content);
      }
      mViewCommands.afterApply(command);
    }
  }

  public class SlideSetContentCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SlideView> {

    public final ContentItem content;

    public SlideSetContentCommand(ContentItem content) {
      // With AddToEndSingleStrategy under the tag setContent, only the latest slide stays queued,
      // so a reattached fragment shows just that one.
      super("setContent", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.content = content;
    }

    @Override public void apply(SlideView mvpView) {
      mvpView.setContent(content);
    }
  }
}
