/*
 * View-state proxy for the report dialog. setSubmitEnabled and showUserEmail each record a
 * command, forward the call to every attached view, and then mark the command applied. Both
 * commands use AddToEndSingleStrategy, so only the latest value of each is kept and replayed to a
 * view that attaches later.
 */
package app.report;

public class ReportViewState extends com.arellomobile.mvp.viewstate.MvpViewState<ReportView> implements ReportView {
  @Override public void setSubmitEnabled(boolean enabled) {
    ReportViewState.EnableSendButtonCommand enableSendButtonCommand = new ReportViewState.EnableSendButtonCommand(enabled);

    // The command is recorded before the attached-view check, so a value set while no view is
    // attached still reaches the view on attach. For example, setSubmitEnabled(false) followed by
    // setSubmitEnabled(true) leaves a single queued command with true.
    mViewCommands.beforeApply(enableSendButtonCommand);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (ReportView reportView : this.mViews) {
      reportView.setSubmitEnabled(enabled);
    }

    mViewCommands.afterApply(enableSendButtonCommand);
  }

  public class EnableSendButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ReportView> {
    public final boolean enabled;

    public EnableSendButtonCommand(boolean enabled) {
      super("enableSendButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override public void apply(ReportView mvpView) {
      mvpView.setSubmitEnabled(enabled);
    }
  }

  @Override public void showUserEmail(String email) {
    ReportViewState.SetUserEmailCommand setUserEmailCommand = new ReportViewState.SetUserEmailCommand(email);

    // The email is queued and forwarded exactly as given, including null, and only the most recent
    // one is replayed.
    mViewCommands.beforeApply(setUserEmailCommand);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (ReportView reportView : this.mViews) {
      reportView.showUserEmail(email);
    }

    mViewCommands.afterApply(setUserEmailCommand);
  }

  public class SetUserEmailCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ReportView> {
    public final String email;

    public SetUserEmailCommand(String email) {
      super("setUserEmail", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.email = email;
    }

    @Override public void apply(ReportView mvpView) {
      mvpView.showUserEmail(email);
    }
  }
}
