/*
 * Buffers FireButtonView calls for the MVP library. Each method builds a command holding its
 * argument and registers it with mViewCommands. It then calls the same method on every attached
 * view and marks the command applied. A call made while no view is attached is only registered, so
 * it can reach a view that attaches later.
 */
package app.di.firebutton.button;

import java.util.Set;

/**
 * Relays FireButtonView calls to the views in mViews and records them in mViewCommands; the keyboard and alert
 * commands use OneExecutionStateStrategy, while the overlay and title commands use AddToEndSingleStrategy.
 */
public class ButtonViewState extends com.arellomobile.mvp.viewstate.MvpViewState<FireButtonView> implements FireButtonView {
  @Override
  public void hideSoftKeyboard() {

    HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
    // The command is registered before the loop, so it is kept in mViewCommands even when no view is attached.
    mViewCommands.beforeApply(command);

    Set<FireButtonView> set = this.mViews;
    // With a null or empty view set, both the loop and afterApply are skipped.
    if (set != null && !set.isEmpty()) {
      for (FireButtonView view : this.mViews) {
        view.hideSoftKeyboard();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showButtonOverlay(boolean visible) {

    // With visible true and three views attached, each view shows the overlay, and then afterApply
    // runs once.
    ShowButtonOverlayCommand command = new ShowButtonOverlayCommand(visible);
    mViewCommands.beforeApply(command);

    Set<FireButtonView> set = this.mViews;
    if (set != null && !set.isEmpty()) {
      for (FireButtonView view : this.mViews) {
        view.showButtonOverlay(visible);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void showAlert(String message) {

    // The message is stored in the command as given, null included, and is passed unchanged to
    // each view and to any replay.
    ShowAlertCommand command = new ShowAlertCommand(message);
    mViewCommands.beforeApply(command);

    Set<FireButtonView> set = this.mViews;
    if (set != null && !set.isEmpty()) {
      for (FireButtonView view : this.mViews) {
        view.showAlert(message);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override
  public void setEventTitle(String title) {

    SetEventTitleCommand command = new SetEventTitleCommand(title);
    mViewCommands.beforeApply(command);

    Set<FireButtonView> set = this.mViews;
    if (set != null && !set.isEmpty()) {
      for (FireButtonView view : this.mViews) {
        view.setEventTitle(title);
      }
      mViewCommands.afterApply(command);
    }
  }

  public class HideSoftKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonView> {

    public HideSoftKeyboardCommand() {
      // OneExecutionStateStrategy drops the command once applied, so a view attaching later does
      // not repeat the keyboard hide.
      super("hideSoftKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(FireButtonView mvpView) {
      mvpView.hideSoftKeyboard();
    }
  }

  public class ShowAlertCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonView> {
    public final String message;

    public ShowAlertCommand(String message) {
      // Same one-shot strategy: an alert shown to an attached view is not shown again on reattach,
      // while one issued with no view attached waits for the next view.
      super("showAlert", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(FireButtonView mvpView) {
      mvpView.showAlert(message);
    }
  }

  public class ShowButtonOverlayCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonView> {
    public final boolean visible;

    public ShowButtonOverlayCommand(boolean visible) {
      super("showButtonOverlay", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(FireButtonView mvpView) {
      mvpView.showButtonOverlay(visible);
    }
  }

  public class SetEventTitleCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FireButtonView> {
    public final String title;

    public SetEventTitleCommand(String title) {
      // AddToEndSingleStrategy keeps only the latest setEventTitle command, so a new view receives
      // just the last title set.
      super("setEventTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(FireButtonView mvpView) {
      mvpView.setEventTitle(title);
    }
  }
}
