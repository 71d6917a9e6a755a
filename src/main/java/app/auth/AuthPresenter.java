/*
 * Drives the sign-in screen. It forwards Facebook, Google and VK sign-in requests to the view,
 * checks and submits an email login, and passes each provider's result to the injected interactor.
 * The constructor injects its dependencies first and then subscribes to the interactor's two
 * result streams. Email login results end in a success alert, with the entered email passed to
 * saveToken. Social auth results navigate to the main screen. handleError shows the generic
 * authorization-failed alert, and detaching clears the interactor's pending work.
 */
package app.auth;

import app.animation.AppUtils;
import app.dialog.BaseRxPresenter;
import app.di.eula.EulaInteractor;
import app.model.emoji.AuthToken;
import app.model.response.StatusResponse;
import app.ui.StatusFilters;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.network.BackendType;

import com.facebook.login.LoginResult;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

import to.fire.mobile.R;

public class AuthPresenter extends BaseRxPresenter<AuthView> {
  @Inject
  public Router router;

  @Inject
  public AuthState interactor;

  @Inject
  public EulaInteractor eulaInteractor;

  public String email;

  public AuthPresenter() {
    // This has to run before the two subscriptions below, because both of them read the interactor
    // field.
    FireApplication.getInjector().getAuthComponent().openEmailAuth(this);
    addDisposable(subscribeLoginResults());
    addDisposable(subscribeAuthResults());
  }

  public void signInWithFacebook() {
    getViewState().onFbSignIn();
  }

  public void reportGoogleAuthFail() {
    getViewState().showGoogleAuthFail();
  }

  public void signInWithGoogle() {
    getViewState().onGpSignIn();
  }

  public void submitEmail() {
    // An invalid address shows an alert and returns before any progress is shown. email is null if
    // setEmail was never called, and isValidEmail decides how null is treated.
    if (!AppUtils.isValidEmail(email)) {
      getViewState().showAlert(R.string.error, R.string.email_is_invalid);
      return;
    }

    logProgress(true);
    // The client credentials come from whichever backend StatusFilters.backendType holds at the
    // moment of submitting.
    BackendType backendType = StatusFilters.backendType;
    String clientId = backendType.getClientId();
    String clientSecret = backendType.getClientSecret();
    interactor.loginWithEmail(clientId, clientSecret, email);
  }

  public void handleVkLogin(com.vk.api.sdk.auth.VKAccessToken vkToken) {
    interactor.loginWithVk(vkToken);
  }

  public void handleAuthFailed() {
    getViewState().showAlertMessage(R.string.authorization_failed);
  }

  public void handleGoogleAuthError(Exception e) {
    timber.log.Timber.e(e);
    getViewState().showGoogleAuthFail();
  }

  public void handleGoogleLogin(String idToken) {
    interactor.loginWithGoogle(idToken);
  }

  public void handleFacebookLogin(LoginResult loginResult) {
    interactor.loginWithFacebook(loginResult);
  }

  public void showAuthFailedMessage() {
    getViewState().showAlertMessage(R.string.authorization_failed);
  }

  public void signInWithVk() {
    getViewState().onVkSignIn();
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * responseTransformer gets stopLoginProgress as its hook and turns the Result stream into plain
   * StatusResponse values, which then reach onEmailAuthorized.
   */
  public final Disposable subscribeLoginResults() {
    return interactor.loginResults()
      .compose(responseTransformer(this::stopLoginProgress))
      .subscribe(this::onEmailAuthorized);
  }

  public final void onEmailAuthorized(StatusResponse statusResponse) {
    // The value saved is the presenter's email field, not anything from the response. In
    // SocialAuthInteractorImpl, saveToken writes it as the session access token.
    interactor.saveToken(email);
    getViewState().showAlertMessage(R.string.email_authorization_success);
  }

  private void stopLoginProgress() {
    logProgress(false);
  }

  public final Disposable subscribeAuthResults() {
    return interactor.authResults()
      .compose(responseTransformer(this::stopAuthProgress))
      .subscribe(this::trackMainScreen);
  }

  private void stopAuthProgress() {
    logProgress(false);
  }

  /**
   * The AuthToken is not used. Every successful social auth result navigates to the "MAIN" screen
   * key.
   */
  public final void trackMainScreen(AuthToken authResponse) {
    router.navigateTo("MAIN");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clearing after super.onDetach cancels the requests the interactor started for this screen.
    interactor.clear();
  }

  @Override
  public void handleError(Throwable throwable) {
    showAuthFailedMessage();
  }
}
