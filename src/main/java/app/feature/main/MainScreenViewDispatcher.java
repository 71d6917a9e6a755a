/*
 * Acts as the view state for SectionsView screens. Each SectionsView method here wraps its
 * arguments in a ViewCommand, hands it to mViewCommands.beforeApply, forwards the call to each
 * view in mViews, then calls afterApply. The recorded queue lets views that attach later receive
 * the commands again. Most commands use AddToEndSingleStrategy, which keeps only the newest
 * command of each class; the dialog and error commands use OneExecutionStateStrategy so they reach
 * views once. The class implements SectionsView, not MainScreenView, so its methods follow that
 * interface.
 */
package app.feature.main;

import biz.i20.fire_android.feature.main.Mode;
import biz.i20.fire_android.feature.main.Section;

import java.util.List;

/**
 * Stores each command for later replay and applies it to the currently attached views.
 */
public class MainScreenViewDispatcher extends com.arellomobile.mvp.viewstate.MvpViewState<SectionsView>
    implements SectionsView {
  /**
   * Records a SetOstrovDesignCommand and forwards setOstrovDesign to attached views; every other
   * dispatching method below repeats this exact sequence with its own command class.
   */
  @Override public void setOstrovDesign() {
    SetOstrovDesignCommand
        setOstrovDesignCommand = new SetOstrovDesignCommand();
    // Recording comes before the view check so the command is queued even when no view is
    // attached; the library replays the queue to a view when it attaches.
    mViewCommands.beforeApply(setOstrovDesignCommand);

    // With no attached views, the method returns after recording; mViewCommands.afterApply is then not called for this
    // command.
    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    // The loop variable reuses the interface name SectionsView, shadowing the type inside the loop
    // body; each attached view receives the call in iteration order.
    for (SectionsView SectionsView : mViews) {
      SectionsView.setOstrovDesign();
    }

    // afterApply is reached only after every view has run the call; for OneExecutionStateStrategy
    // commands this is the step that removes them from the queue, so they are not replayed.
    mViewCommands.afterApply(setOstrovDesignCommand);
  }

  /**
   * The open-tab command stays in the queue under AddToEndSingleStrategy, so a view attaching
   * later receives openOstrovTab once more even though the tab was opened before.
   */
  @Override public void openOstrovTab() {
    OpenOstrovTabCommand openOstrovTabCommand =
        new OpenOstrovTabCommand();
    mViewCommands.beforeApply(openOstrovTabCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.openOstrovTab();
    }

    mViewCommands.afterApply(openOstrovTabCommand);
  }

  /**
   * The flag is stored in the command so replay passes the same value; after
   * setAddActDialogPositiveButtonEnabled(false) and then (true), only the true command remains
   * queued.
   */
  @Override public void setAddActDialogPositiveButtonEnabled(boolean enabled) {
    SetAddActDialogPositiveButtonEnabledCommand
        setAddActDialogPositiveButtonEnabled =
        new SetAddActDialogPositiveButtonEnabledCommand(
            enabled);
    mViewCommands.beforeApply(setAddActDialogPositiveButtonEnabled);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.setAddActDialogPositiveButtonEnabled(enabled);
    }

    mViewCommands.afterApply(setAddActDialogPositiveButtonEnabled);
  }

  /**
   * The dialog command uses OneExecutionStateStrategy: if no view is attached the method returns
   * before afterApply, so the dialog waits in the queue and shows on the next attach instead of
   * being lost.
   */
  @Override public void showAddContentDialog(String text) {
    ShowAddContentDialogCommand showAddContentDialogCommand =
        new ShowAddContentDialogCommand(
            text);
    mViewCommands.beforeApply(showAddContentDialogCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.showAddContentDialog(text);
    }

    mViewCommands.afterApply(showAddContentDialogCommand);
  }

  /**
   * Delivered once, like the dialog above; with views attached, afterApply drops it right after
   * the views run it.
   */
  @Override public void showAddContentEmptyUriError() {
    ShowAddContentEmptyUriErrorCommand showAddContentEmptyUriErrorCommand =
        new ShowAddContentEmptyUriErrorCommand();
    mViewCommands.beforeApply(showAddContentEmptyUriErrorCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.showAddContentEmptyUriError();
    }

    mViewCommands.afterApply(showAddContentEmptyUriErrorCommand);
  }

  /**
   * The command keeps the given list reference as passed, so any change made to that list object
   * before replay is what a later view sees.
   */
  @Override public void setData(List<? extends Section> sections) {
    SetDataCommand setDataCommand =
        new SetDataCommand(sections);
    mViewCommands.beforeApply(setDataCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.setData(sections);
    }

    mViewCommands.afterApply(setDataCommand);
  }

  /**
   * setMode and showMode use different command classes, so each keeps its own latest value in the
   * queue and both are replayed.
   */
  @Override public void setMode(Mode mode) {
    SetModeCommand setModeCommand =
        new SetModeCommand(mode);
    mViewCommands.beforeApply(setModeCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.setMode(mode);
    }

    mViewCommands.afterApply(setModeCommand);
  }

  /**
   * Each nested command passes its tag string and strategy class to ViewCommand; apply repeats the
   * original call on one view during replay.
   */
  public class OpenOstrovTabCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public OpenOstrovTabCommand() {
      super("openOstrovTab", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(SectionsView v) {
      v.openOstrovTab();
    }
  }

  public class SetOstrovDesignCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public SetOstrovDesignCommand() {
      super("setOstrovDesign", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(SectionsView v) {
      v.setOstrovDesign();
    }
  }

  public class ShowAddContentEmptyUriErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public ShowAddContentEmptyUriErrorCommand() {
      // This error command uses strategy OneExecutionStateStrategy, unlike the AddToEndSingleStrategy strategy used by most commands here.
      super("showAddContentEmptyUriError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(SectionsView v) {
      v.showAddContentEmptyUriError();
    }
  }

  public class SetAddActDialogPositiveButtonEnabledCommand
      extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    /**
     * Captured at construction and final, so the replayed value is the one given to the
     * dispatching method.
     */
    public final boolean enabled;

    public SetAddActDialogPositiveButtonEnabledCommand(boolean enabled) {
      super("setAddActDialogPositiveButtonEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override public void apply(SectionsView v) {
      v.setAddActDialogPositiveButtonEnabled(enabled);
    }
  }

  public class SetModeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public final Mode mode;

    public SetModeCommand(Mode mode) {
      super("setMode", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.mode = mode;
    }

    @Override public void apply(SectionsView v) {
      v.setMode(mode);
    }
  }

  public class ShowAddContentDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public final String text;

    public ShowAddContentDialogCommand(String text) {
      // Uses strategy OneExecutionStateStrategy, as the error command above does.
      super("showAddContentDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.text = text;
    }

    @Override public void apply(SectionsView v) {
      v.showAddContentDialog(text);
    }
  }

  public class SetDataCommand
      extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    /**
     * Same list reference that setData received; SetDataCommand and ShowSectionsCommand are
     * separate classes and are queued independently.
     */
    public final List<? extends Section> sections;

    public SetDataCommand(List<? extends Section> sections) {
      super("setData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.sections = sections;
    }

    @Override public void apply(SectionsView v) {
      v.setData(sections);
    }
  }

  /**
   * ShowLoadingIndicatorCommand and HideLoadingIndicatorCommand are distinct classes, and
   * AddToEndSingleStrategy removes only an earlier command of the same class. After show and then
   * hide, both stay queued, and a later view receives show, then hide, ending hidden.
   */
  @Override public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(SectionsView v) {
      v.showLoadingIndicator();
    }
  }

  /**
   * A new hide replaces the earlier hide and moves to the end of the queue. With show, hide, show
   * recorded, the queue ends as hide then show, so a new view ends up showing the indicator.
   */
  @Override public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(SectionsView v) {
      v.hideLoadingIndicator();
    }
  }

  /**
   * Only the newest refreshing flag survives in the queue; setRefreshing(true) followed by
   * setRefreshing(false) leaves one command carrying false.
   */
  @Override public void setRefreshing(boolean refreshing) {
    SetRefreshingCommand setRefreshingCommand = new SetRefreshingCommand(refreshing);
    mViewCommands.beforeApply(setRefreshingCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.setRefreshing(refreshing);
    }

    mViewCommands.afterApply(setRefreshingCommand);
  }

  public class SetRefreshingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public final boolean refreshing;

    public SetRefreshingCommand(boolean refreshing) {
      super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.refreshing = refreshing;
    }

    @Override public void apply(SectionsView v) {
      v.setRefreshing(refreshing);
    }
  }

  /**
   * Errors use OneExecutionStateStrategy, so each error message reaches the views once and is not
   * replayed after it has been applied.
   */
  @Override public void showError(String error) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
    mViewCommands.beforeApply(showErrorCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.showError(error);
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public final String error;

    public ShowErrorCommand(String error) {
      super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override public void apply(SectionsView v) {
      v.showError(error);
    }
  }

  /**
   * No command here removes ShowEmptyStateCommand from the queue except a newer one of its own
   * class, so once recorded it is replayed to each new view along with the section commands.
   */
  @Override public void showEmptyState() {
    ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
    mViewCommands.beforeApply(showEmptyStateCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.showEmptyState();
    }

    mViewCommands.afterApply(showEmptyStateCommand);
  }

  public class ShowEmptyStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public ShowEmptyStateCommand() {
      super("showEmptyState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(SectionsView v) {
      v.showEmptyState();
    }
  }

  /**
   * Kept in the queue apart from setData, so both lists are replayed to a new view, in the order
   * the two commands were last recorded.
   */
  @Override public void showSections(List<? extends Section> sections) {
    ShowSectionsCommand showSectionsCommand = new ShowSectionsCommand(sections);
    mViewCommands.beforeApply(showSectionsCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.showSections(sections);
    }

    mViewCommands.afterApply(showSectionsCommand);
  }

  public class ShowSectionsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public final List<? extends Section> sections;

    public ShowSectionsCommand(List<? extends Section> sections) {
      super("showSections", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.sections = sections;
    }

    @Override public void apply(SectionsView v) {
      v.showSections(sections);
    }
  }

  /**
   * showMode replays before or after setMode according to which was recorded last; each keeps only
   * its own newest Mode.
   */
  @Override public void showMode(Mode mode) {
    ShowModeCommand showModeCommand = new ShowModeCommand(mode);
    mViewCommands.beforeApply(showModeCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : mViews) {
      SectionsView.showMode(mode);
    }

    mViewCommands.afterApply(showModeCommand);
  }

  public class ShowModeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SectionsView> {
    public final Mode mode;

    public ShowModeCommand(Mode mode) {
      super("showMode", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.mode = mode;
    }

    @Override public void apply(SectionsView v) {
      v.showMode(mode);
    }
  }
}
