package app.broadcast.screen;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

public class BrileTixViewState extends com.arellomobile.mvp.viewstate.MvpViewState<ScreenView> implements ScreenView {

  /**
   * Implementation of
   * {@link ScreenView#vibrate()} method.
   *
   * @see ScreenView#vibrate()
   */
  @Override
  public void vibrate() {
    VibrateCommand vibrateCommand = new VibrateCommand();
    // Queue the command, run it on every attached view, then mark it as applied.
    mViewCommands.beforeApply(vibrateCommand);
    // Views that attach later get the queued command replayed instead of this direct call.
    final Set<ScreenView> screenViews = mViews;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.vibrate();
      }
      // The command is marked applied only when at least one view ran it; with no views it stays
      // queued.
      mViewCommands.afterApply(vibrateCommand);
    }
  }

  /**
   * Runs vibrate, and uses the OneExecutionStateStrategy strategy rather than the AddToEndSingleStrategy
   * strategy used by the other commands.
   */
  public class VibrateCommand extends ViewCommand<ScreenView> {

    public VibrateCommand() {
      super("vibrate", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ScreenView mvpView) {
      mvpView.vibrate();
    }
  }

  /**
   * Implementation of
   * {@link ScreenView#showOpenActError()} method.
   *
   * @see ScreenView#showOpenActError()
   */
  @Override
  public void showOpenActError() {
    ShowOpenActErrorCommand showOpenActErrorCommand = new ShowOpenActErrorCommand();
    mViewCommands.beforeApply(showOpenActErrorCommand);
    final Set<ScreenView> screenViews = mViews;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.showOpenActError();
      }
      mViewCommands.afterApply(showOpenActErrorCommand);
    }
  }

  /**
   * This command calls showOpenActError on the view.
   */
  public class ShowOpenActErrorCommand extends ViewCommand<ScreenView> {

    public ShowOpenActErrorCommand() {
      super("showOpenActErrorMessage", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ScreenView mvpView) {
      mvpView.showOpenActError();
    }
  }

  /**
   * Implementation of
   * {@link ScreenView#setOrientation(int)} method.
   *
   * @see ScreenView#setOrientation(int)
   */

  @Override
  public void setOrientation(int orientation) {
    SetOrientationCommand setOrientationCommand = new SetOrientationCommand(orientation);
    mViewCommands.beforeApply(setOrientationCommand);
    final Set<ScreenView> screenViews = mViews;
    if (screenViews != null && !screenViews.isEmpty()) {
      for (ScreenView screenView : screenViews) {
        screenView.setOrientation(orientation);
      }
      mViewCommands.afterApply(setOrientationCommand);
    }
  }

  /**
   * Carries the requested orientation and passes it to setOrientation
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
      mvpView.setOrientation(orientation);
    }
  }
}
