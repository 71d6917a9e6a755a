/*
 * Implements CheckUpdateView as a recording proxy: openUrl, closeApp and openMarket each build a
 * command, record it with beforeApply, forward the same call to every attached view, and then call
 * afterApply. Each nested command repeats its call on a view through apply, carrying the url where
 * one is needed.
 */
package app.checkupdate;

import java.util.Set;

/**
 * Commands are recorded through mViewCommands.beforeApply first, and mViewCommands.afterApply runs only once every attached view has been
 * called.
 */
public class ForceUpdateViewState extends com.arellomobile.mvp.viewstate.MvpViewState<CheckUpdateView> implements CheckUpdateView {
  /**
   * The url is captured in the command so a replay to a later view uses the same value.
   */
  @Override public void openUrl(String url) {
    OpenUrlCommand command = new OpenUrlCommand(url);
    mViewCommands.beforeApply(command);

    Set<CheckUpdateView> views = this.mViews;
    // When no views are attached the method returns before mViewCommands.afterApply, so the command stays recorded for
    // a later attach.
    if (views == null || views.isEmpty()) {
      return;
    }
    for (CheckUpdateView item : this.mViews) {
      item.openUrl(url);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Same flow as openUrl but with no argument; with no view attached the close request stays
   * recorded until one attaches.
   */
  @Override public void closeApp() {
    CloseAppCommand command = new CloseAppCommand();
    mViewCommands.beforeApply(command);

    Set<CheckUpdateView> views = this.mViews;
    if (views == null || views.isEmpty()) {
      return;
    }
    for (CheckUpdateView item : this.mViews) {
      item.closeApp();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Same flow as closeApp, recording an OpenMarketCommand.
   */
  @Override public void openMarket() {
    OpenMarketCommand command = new OpenMarketCommand();
    mViewCommands.beforeApply(command);

    Set<CheckUpdateView> views = this.mViews;
    if (views == null || views.isEmpty()) {
      return;
    }
    for (CheckUpdateView item : this.mViews) {
      item.openMarket();
    }

    mViewCommands.afterApply(command);
  }

  public class CloseAppCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CheckUpdateView> {
    public CloseAppCommand() {
      super("closeApp", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(CheckUpdateView mvpView) {
      mvpView.closeApp();
    }
  }

  /**
   * The command name differs from the view method name; apply is what decides which view method a
   * replay calls.
   */
  public class OpenMarketCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CheckUpdateView> {
    public OpenMarketCommand() {
      super("openMarketWithCurrentApp", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(CheckUpdateView mvpView) {
      mvpView.openMarket();
    }
  }

  public class OpenUrlCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CheckUpdateView> {
    public final String url;

    public OpenUrlCommand(String url) {
      // Every command here uses OneExecutionStateStrategy, the same strategy as close in the vote dialog.
      super("openUrl", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.url = url;
    }

    @Override public void apply(CheckUpdateView mvpView) {
      mvpView.openUrl(url);
    }
  }
}
