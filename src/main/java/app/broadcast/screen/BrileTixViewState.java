package app.broadcast.screen;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

public class BrileTixViewState extends com.arellomobile.mvp.viewstate.MvpViewState<ScreenView> implements ScreenView {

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
    mViewCommands.beforeApply(vibrateCommand);
    // Views that attach later get the queued command replayed instead of this direct call.
    final Set<ScreenView> screenViews = mViews;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.hideLoading();
      }
      // The command is marked applied only when at least one view ran it; with no views it stays
      // queued.
      mViewCommands.afterApply(vibrateCommand);
    }
  }

  /**
   * Runs hideLoading even though its tag is "vibrate", and uses the c_2 strategy rather than the a
   * strategy used by the other commands.
   */
  public class VibrateCommand extends ViewCommand<ScreenView> {

    public VibrateCommand() {
      super("vibrate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ScreenView mvpView) {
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
    mViewCommands.beforeApply(showContentCommand);
    final Set<ScreenView> screenViews = mViews;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.showContent();
      }
      mViewCommands.afterApply(showContentCommand);
    }
  }

  /**
   * Despite its name and tag, this command calls showContent on the view.
   */
  public class ShowOpenActErrorCommand extends ViewCommand<ScreenView> {

    public ShowOpenActErrorCommand() {
      super("showOpenActErrorMessage", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ScreenView mvpView) {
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
    mViewCommands.beforeApply(setSelectedPageCommand);
    final Set<ScreenView> screenViews = mViews;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.setSelectedPage(position);
      }
      mViewCommands.afterApply(setSelectedPageCommand);
    }
  }

  /**
   * Carries the page position under the name orientation and passes it to setSelectedPage
   * unchanged.
   */
  public class SetOrientationCommand extends ViewCommand<ScreenView> {

    public final int orientation;

    public SetOrientationCommand(int orientation) {
      super("setOrientation", AddToEndSingleStrategy.class);
      this.orientation = orientation;
    }

    @Override
    public void apply(ScreenView mvpView) {
      mvpView.setSelectedPage(orientation);
    }
  }
}
