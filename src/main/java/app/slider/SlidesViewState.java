package app.slider;

import app.content.model.ContentItem;

import java.util.List;

/**
 * MvpViewState class for {@link SlidesView}.
 */
public class SlidesViewState extends f.c.a.l.a<SlidesView> implements SlidesView {

  /**
   * Records the navigation command, then delivers it to every attached view.
   */
  @Override public void goToMainScreen() {
    GoToMainScreenCommand command = new GoToMainScreenCommand();
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (SlidesView view : e) {
        view.goToMainScreen();
      }
      d.a(command);
    }
  }

  @Override public void setSlides(List<ContentItem> slides) {
    SetSlidesCommand command = new SetSlidesCommand(slides);
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (SlidesView view : e) {
        view.setSlides(slides);
      }
      d.a(command);
    }
  }

  public class SetSlidesCommand extends f.c.a.l.b_2<SlidesView> {

    public final List<ContentItem> slides;

    public SetSlidesCommand(List<ContentItem> slides) {
      // The name "setContent" is shared with the single-slide command.
      super("setContent", f.c.a.l.d.a.class);
      this.slides = slides;
    }

    @Override public void a(SlidesView mvpView) {
      mvpView.setSlides(slides);
    }
  }

  public class GoToMainScreenCommand extends f.c.a.l.b_2<SlidesView> {

    public GoToMainScreenCommand() {
      // Uses a different strategy class from setSlides, so navigation is kept or dropped apart
      // from the slide list.
      super("goToMainScreen", f.c.a.l.d.d_2.class);
    }

    @Override public void a(SlidesView mvpView) {
      mvpView.goToMainScreen();
    }
  }
}
