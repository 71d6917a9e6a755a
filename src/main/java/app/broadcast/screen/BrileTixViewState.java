package app.broadcast.screen;

import f.c.a.l.b_2;
import f.c.a.l.d.a;
import f.c.a.l.d.c_2;

import java.util.Set;

public class BrileTixViewState extends f.c.a.l.a<ScreenView> implements ScreenView {

  /**
   * Implementation of
   * {@link ScreenView#hideLoading()} method.
   *
   * @see ScreenView#hideLoading()
   */
  @Override
  public void hideLoading() {
    VibrateCommand vibrateCommand = new VibrateCommand();
    // Queue the command, run it on every attached view, then mark it as applied.
    d.b(vibrateCommand);
    // Views that attach later get the queued command replayed instead of this direct call.
    final Set<ScreenView> screenViews = e;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.hideLoading();
      }
      // The command is marked applied only when at least one view ran it; with no views it stays
      // queued.
      d.a(vibrateCommand);
    }
  }

  /**
   * Runs hideLoading even though its tag is "vibrate", and uses the c_2 strategy rather than the a
   * strategy used by the other commands.
   */
  public class VibrateCommand extends b_2<ScreenView> {

    public VibrateCommand() {
      super("vibrate", c_2.class);
    }

    @Override
    public void a(ScreenView mvpView) {
      mvpView.hideLoading();
    }
  }

  /**
   * Implementation of
   * {@link ScreenView#showContent()} method.
   *
   * @see ScreenView#showContent()
   */
  @Override
  public void showContent() {
    ShowOpenActErrorCommand showContentCommand = new ShowOpenActErrorCommand();
    d.b(showContentCommand);
    final Set<ScreenView> screenViews = e;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.showContent();
      }
      d.a(showContentCommand);
    }
  }

  /**
   * Despite its name and tag, this command calls showContent on the view.
   */
  public class ShowOpenActErrorCommand extends b_2<ScreenView> {

    public ShowOpenActErrorCommand() {
      super("showOpenActErrorMessage", a.class);
    }

    @Override
    public void a(ScreenView mvpView) {
      mvpView.showContent();
    }
  }

  /**
   * Implementation of
   * {@link ScreenView#setSelectedPage(int)} method.
   *
   * @see ScreenView#setSelectedPage(int)
   */

  @Override
  public void setSelectedPage(int position) {
    SetOrientationCommand setSelectedPageCommand = new SetOrientationCommand(position);
    d.b(setSelectedPageCommand);
    final Set<ScreenView> screenViews = e;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.setSelectedPage(position);
      }
      d.a(setSelectedPageCommand);
    }
  }

  /**
   * Carries the page position under the name orientation and passes it to setSelectedPage
   * unchanged.
   */
  public class SetOrientationCommand extends b_2<ScreenView> {

    public final int orientation;

    public SetOrientationCommand(int orientation) {
      super("setOrientation", a.class);
      this.orientation = orientation;
    }

    @Override
    public void a(ScreenView mvpView) {
      mvpView.setSelectedPage(orientation);
    }
  }
}
