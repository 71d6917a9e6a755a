package app.report;

/**
 * Each call records a command, forwards it to every attached view, then applies it to the recorded
 * state.
 */
public class ReportViewState extends f.c.a.l.a<ReportView> implements ReportView {
  @Override public void setSubmitEnabled(boolean enabled) {
    ReportViewState.EnableSendButtonCommand enableSendButtonCommand = new ReportViewState.EnableSendButtonCommand(enabled);

    d.b(enableSendButtonCommand);

    // With no attached views the command stays recorded but is not applied, so views that attach
    // later still receive it.
    if (this.e == null || this.e.isEmpty()) return;

    for (ReportView reportView : this.e) {
      reportView.setSubmitEnabled(enabled);
    }

    // Applied only after every attached view has run it.
    d.a(enableSendButtonCommand);
  }

  public class EnableSendButtonCommand extends f.c.a.l.b_2<ReportView> {
    public final boolean enabled;

    public EnableSendButtonCommand(boolean enabled) {
      // Uses the same strategy class as the email command, so both follow one replay rule.
      super("enableSendButton", f.c.a.l.d.a.class);
      this.enabled = enabled;
    }

    @Override public void a(ReportView mvpView) {
      mvpView.setSubmitEnabled(enabled);
    }
  }

  @Override public void showUserEmail(String email) {
    ReportViewState.SetUserEmailCommand setUserEmailCommand = new ReportViewState.SetUserEmailCommand(email);

    d.b(setUserEmailCommand);

    if (this.e == null || this.e.isEmpty()) return;

    for (ReportView reportView : this.e) {
      reportView.showUserEmail(email);
    }

    d.a(setUserEmailCommand);
  }

  /**
   * Carries the email so a view that attaches later shows the same value.
   */
  public class SetUserEmailCommand extends f.c.a.l.b_2<ReportView> {
    public final String email;

    public SetUserEmailCommand(String email) {
      super("setUserEmail", f.c.a.l.d.a.class);
      this.email = email;
    }

    @Override public void a(ReportView mvpView) {
      mvpView.showUserEmail(email);
    }
  }
}
