/*
 * Proxy that implements AuthView and serves as the presenter's view state. Each method wraps the
 * call and its arguments in a ViewCommand and records it with mViewCommands through beforeApply.
 * It then forwards the call to every attached view and reports it through afterApply. The strategy
 * class passed to each command decides whether the command stays queued for replay to a view that
 * attaches later.
 */
package app.auth;

public class AuthViewState extends com.arellomobile.mvp.viewstate.MvpViewState<AuthView> implements AuthView {
  @Override public void onFbSignIn() {
    FbSignInCommand fbSignInCommand = new FbSignInCommand();

    // beforeApply runs before the attached-view check, so the command is recorded even with no
    // view attached and can be replayed later. In that case afterApply is skipped.
    mViewCommands.beforeApply(fbSignInCommand);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (AuthView authView : this.mViews) {
      authView.onFbSignIn();
    }

    // With OneExecutionStateStrategy, afterApply removes the delivered command, so a view that
    // re-attaches does not launch the sign-in again.
    mViewCommands.afterApply(fbSignInCommand);
  }

  public class FbSignInCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
    public FbSignInCommand() {
      // Sign-in commands use strategy OneExecutionStateStrategy, while the Google failure uses AddToEndSingleStrategy, so the two kinds
      // replay differently.
      super("fbSignIn", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    /**
     * apply is how a queued command is replayed onto a view that attaches after the call.
     */
    @Override public void apply(AuthView mvpView) {
      mvpView.onFbSignIn();
    }
  }

  @Override public void showGoogleAuthFail() {
    ShowGoogleAuthFailCommand showGoogleAuthFailCommand = new ShowGoogleAuthFailCommand();

    mViewCommands.beforeApply(showGoogleAuthFailCommand);

    // Same record-then-forward order as onFbSignIn.
    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (AuthView authView : this.mViews) {
      authView.showGoogleAuthFail();
    }

    mViewCommands.afterApply(showGoogleAuthFailCommand);
  }

  public class ShowGoogleAuthFailCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
    public ShowGoogleAuthFailCommand() {
      // AddToEndSingleStrategy keeps only the latest command with this tag and leaves it queued
      // after delivery, so a recreated view shows the Google failure again.
      super("showGoogleAuthFail", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(AuthView mvpView) {
      mvpView.showGoogleAuthFail();
    }
  }

  @Override public void showAlert(int title, int message) {
    ShowAlertCommand showAlertCommand = new ShowAlertCommand(title, message);

    mViewCommands.beforeApply(showAlertCommand);

    // title and message are the string resource IDs passed by the presenter, for example
    // R.string.error and R.string.email_is_invalid.
    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (AuthView authView : this.mViews) {
      authView.showAlert(title, message);
    }

    mViewCommands.afterApply(showAlertCommand);
  }

  public class ShowAlertCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
    public final int title;
    public final int message;

    public ShowAlertCommand(int title, int message) {
      // This command shares the tag "showAlert" with ShowAlertMessageCommand.
      // OneExecutionStateStrategy drops each command after it runs, so the shared tag does not
      // merge them.
      super("showAlert", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.title = title;
      this.message = message;
    }

    @Override public void apply(AuthView mvpView) {
      mvpView.showAlert(title, message);
    }
  }

  @Override public void showAlertMessage(int messageResId) {
    ShowAlertMessageCommand showAlertMessageCommand = new ShowAlertMessageCommand(messageResId);

    mViewCommands.beforeApply(showAlertMessageCommand);

    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (AuthView authView : this.mViews) {
      authView.showAlertMessage(messageResId);
    }

    mViewCommands.afterApply(showAlertMessageCommand);
  }

  public class ShowAlertMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
    public final int messageResId;

    public ShowAlertMessageCommand(int messageResId) {
      // Under the same one-shot strategy, this alert is not shown again to a view that re-attaches
      // after it was delivered.
      super("showAlert", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.messageResId = messageResId;
    }

    @Override public void apply(AuthView mvpView) {
      mvpView.showAlertMessage(messageResId);
    }
  }

  @Override public void onGpSignIn() {
    GpSignInCommand gpSignInCommand = new GpSignInCommand();

    mViewCommands.beforeApply(gpSignInCommand);

    // Same pattern as the other sign-in commands: recorded even when no view is attached, and
    // removed once delivered.
    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (AuthView authView : this.mViews) {
      authView.onGpSignIn();
    }

    mViewCommands.afterApply(gpSignInCommand);
  }

  public class GpSignInCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
    public GpSignInCommand() {
      super("gpSignIn", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(AuthView mvpView) {
      mvpView.onGpSignIn();
    }
  }

  @Override public void onVkSignIn() {
    VkSignInCommand vkSignInCommand = new VkSignInCommand();

    mViewCommands.beforeApply(vkSignInCommand);

    // As with onFbSignIn, afterApply runs only when at least one view received the call.
    if (this.mViews == null || this.mViews.isEmpty()) return;

    for (AuthView authView : this.mViews) {
      authView.onVkSignIn();
    }

    mViewCommands.afterApply(vkSignInCommand);
  }

  public class VkSignInCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AuthView> {
    public VkSignInCommand() {
      super("vkSignIn", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(AuthView mvpView) {
      mvpView.onVkSignIn();
    }
  }
}
