package app.slider.slide;

import app.content.model.ContentItem;

/**
 * MvpViewState class for {@link SlideView}.
 */
public class SlideViewState extends f.c.a.l.a<SlideView> implements SlideView {

  /**
   * Records the content first, so a view attached later still receives it.
   */
  @Override public void setContent(ContentItem content) {
    SlideSetContentCommand command = new SlideSetContentCommand(content);
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (SlideView view : e) {
        view.setContent(content);
      }
      d.a(command);
    }
  }

  public class SlideSetContentCommand extends f.c.a.l.b_2<SlideView> {

    public final ContentItem content;

    public SlideSetContentCommand(ContentItem content) {
      // The strategy class passed here decides whether a newer content command replaces an older
      // one.
      super("setContent", f.c.a.l.d.a.class);
      this.content = content;
    }

    @Override public void a(SlideView mvpView) {
      mvpView.setContent(content);
    }
  }
}
