package app.auth;

/**
 * Same record, forward, then apply pattern as the report view state, one command per view method.
 */
public class AuthViewState extends f.c.a.l.a<AuthView> implements AuthView {
  @Override public void onFbSignIn() {
    FbSignInCommand fbSignInCommand = new FbSignInCommand();

    d.b(fbSignInCommand);

    // No views attached: the command is only recorded, for replay when a view attaches.
    if (this.e == null || this.e.isEmpty()) return;

    for (AuthView authView : this.e) {
      authView.onFbSignIn();
    }

    d.a(fbSignInCommand);
  }

  public class FbSignInCommand extends f.c.a.l.b_2<AuthView> {
    public FbSignInCommand() {
      // Sign-in commands use strategy c_2, while the Google failure uses a, so the two kinds
      // replay differently.
      super("fbSignIn", f.c.a.l.d.c_2.class);
    }

    @Override public void a(AuthView mvpView) {
      mvpView.onFbSignIn();
    }
  }

  @Override public void showGoogleAuthFail() {
    ShowGoogleAuthFailCommand showGoogleAuthFailCommand = new ShowGoogleAuthFailCommand();

    d.b(showGoogleAuthFailCommand);

    if (this.e == null || this.e.isEmpty()) return;

    for (AuthView authView : this.e) {
      authView.showGoogleAuthFail();
    }

    d.a(showGoogleAuthFailCommand);
  }

  public class ShowGoogleAuthFailCommand extends f.c.a.l.b_2<AuthView> {
    public ShowGoogleAuthFailCommand() {
      super("showGoogleAuthFail", f.c.a.l.d.a.class);
    }

    @Override public void a(AuthView mvpView) {
      mvpView.showGoogleAuthFail();
    }
  }

  /**
   * Title and message are string resource ids, kept so they can be replayed.
   */
  @Override public void showAlert(int title, int message) {
    ShowAlertCommand showAlertCommand = new ShowAlertCommand(title, message);

    d.b(showAlertCommand);

    if (this.e == null || this.e.isEmpty()) return;

    for (AuthView authView : this.e) {
      authView.showAlert(title, message);
    }

    d.a(showAlertCommand);
  }

  public class ShowAlertCommand extends f.c.a.l.b_2<AuthView> {
    public final int title;
    public final int message;

    public ShowAlertCommand(int title, int message) {
      super("showAlert", f.c.a.l.d.c_2.class);
      this.title = title;
      this.message = message;
    }

    @Override public void a(AuthView mvpView) {
      mvpView.showAlert(title, message);
    }
  }

  @Override public void showAlertMessage(int messageResId) {
    ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(messageResId);

    d.b(showAlertMessageCommand);

    if (this.e == null || this.e.isEmpty()) return;

    for (AuthView authView : this.e) {
      authView.showAlertMessage(messageResId);
    }

    d.a(showAlertMessageCommand);
  }

  public class ShowAlertMessageCommand extends f.c.a.l.b_2<AuthView> {
    public final int messageResId;

    public ShowAlertMessageCommand(int messageResId) {
      // Shares the "showAlert" tag with ShowAlertCommand, so the strategy may treat the two as one
      // slot and one can replace the other.
      super("showAlert", f.c.a.l.d.c_2.class);
      this.messageResId = messageResId;
    }

    @Override public void a(AuthView mvpView) {
      mvpView.showAlertMessage(messageResId);
    }
  }

  @Override public void onGpSignIn() {
    GpSignInCommand gpSignInCommand = new GpSignInCommand();

    d.b(gpSignInCommand);

    if (this.e == null || this.e.isEmpty()) return;

    for (AuthView authView : this.e) {
      authView.onGpSignIn();
    }

    d.a(gpSignInCommand);
  }

  public class GpSignInCommand extends f.c.a.l.b_2<AuthView> {
    public GpSignInCommand() {
      super("gpSignIn", f.c.a.l.d.c_2.class);
    }

    @Override public void a(AuthView mvpView) {
      mvpView.onGpSignIn();
    }
  }

  @Override public void onVkSignIn() {
    VkSignInCommand vkSignInCommand = new VkSignInCommand();

    d.b(vkSignInCommand);

    if (this.e == null || this.e.isEmpty()) return;

    for (AuthView authView : this.e) {
      authView.onVkSignIn();
    }

    d.a(vkSignInCommand);
  }

  public class VkSignInCommand extends f.c.a.l.b_2<AuthView> {
    public VkSignInCommand() {
      super("vkSignIn", f.c.a.l.d.c_2.class);
    }

    @Override public void a(AuthView mvpView) {
      mvpView.onVkSignIn();
    }
  }
}
