/*
 * Carries out authentication for the presenters. Each login method first sets a session user name.
 * Email login then calls the email endpoint. Social logins find the matching SocialLoginProvider
 * among the injected interceptors and exchange the provider's token for an AuthToken. Outcomes are
 * pushed as Result values into two PublishSubjects: email outcomes to loginResultSubject and
 * social outcomes to authResultSubject. A social token without an error is registered with the
 * session and then followed by a profile load that stores the user info. Every network
 * subscription goes into one CompositeDisposable, which clear empties.
 */
package app.auth;

import app.api.ApiService;
import app.data.remote.comment.RemoteApi;
import app.model.data.Result;
import app.model.data.UserInfo2;
import app.model.emoji.AuthToken;
import app.model.response.StatusResponse;
import app.session.SessionManager;
import app.social.login.SocialLoginProvider;
import app.social.login.SocialToken;

import biz.i20.fire_android.network.social.SocialNetwork;

import com.facebook.login.LoginResult;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SocialAuthInteractorImpl implements AuthState {

  public final ApiService apiService;
  public RemoteApi authApi;
  public SessionManager session;

  /**
   * A PublishSubject delivers only to observers subscribed when a value is emitted, so a result
   * emitted before the presenter subscribes is lost.
   */
  public PublishSubject<Result<StatusResponse>> loginResultSubject = PublishSubject.create();
  public PublishSubject<Result<AuthToken>> authResultSubject = PublishSubject.create();

  public CompositeDisposable disposables = new CompositeDisposable();
  public List<Object> interceptors;

  public SocialAuthInteractorImpl(
    RemoteApi authApi,
    SessionManager session,
    List<Object> interceptors,
    ApiService apiService
  ) {
    this.authApi = authApi;
    this.session = session;
    this.interceptors = interceptors;
    this.apiService = apiService;
  }

  @Override
  public void saveToken(String token) {
    session.setAccessToken(token);
  }

  @Override
  public Observable<AuthToken> requestAccessToken(String code) {
    // Builds the access-token URL from AuthState.OAUTH_BASE_URL and passes the constant client
    // credentials, the code and the "authorization_code" grant type to fetchActDetails.
    return authApi.fetchActDetails(
        AuthState.OAUTH_BASE_URL + "/oauth2/access_token",
        AuthState.CLIENT_ID,
        AuthState.CLIENT_SECRET,
        code,
        "authorization_code");
  }

  @Override
  public void loginWithFacebook(LoginResult loginResult) {
    // The user name is set before the null check, so it changes even when the result is null and
    // nothing else happens.
    session.setUserName("fireto_main");

    if (loginResult == null || loginResult.getAccessToken() == null) {
      return;
    }

    // If no FB provider is among the interceptors, the Optional is empty and no result is
    // published, so the presenter gets no callback.
    findSocialAccount(SocialNetwork.Type.FB).ifPresent(account -> authenticateFacebook(loginResult, account));
  }

  @Override
  public void loginWithGoogle(String idToken) {
    session.setUserName("fireto_main");

    findSocialAccount(SocialNetwork.Type.GOOGLE).ifPresent(account -> authenticateGoogle(idToken, account));
  }

  @Override
  public void loginWithUniversity(String idToken) {
    // University login sets a different session user name from every other login method.
    session.setUserName("university2035");

    findSocialAccount(SocialNetwork.Type.U2035).ifPresent(account -> authenticateUniversity(idToken, account));
  }

  @Override
  public void loginWithEmail(String clientId, String clientSecret, String email) {
    session.setUserName("fireto_main");

    // The session's refresh token is sent along with the email. Success and failure are both
    // emitted through onNext as a Result, and the subject never gets onError, so it keeps working
    // across repeated attempts.
    addDisposable(authApi
      .searchActs(clientId, clientSecret, email, session.getRefreshToken())
      .subscribe(this::publishLoginSuccess, this::publishLoginError));
  }

  @Override
  public void loginWithVk(com.vk.api.sdk.auth.VKAccessToken vkToken) {
    session.setUserName("fireto_main");
    if (vkToken != null) {
      vkToken.getAccessToken();
      findSocialAccount(SocialNetwork.Type.VK).ifPresent(account -> authenticateVk(vkToken, account));
    }
  }

  @Override
  public io.reactivex.Single<UserInfo2> loadProfile() {
    // Gets the current user, keeps only its profile, wraps it in UserInfo2, and stores it in the
    // session before passing it on.
    return apiService.getMeInfo()
      .map(u -> u.getProfile())
      .map(user -> new UserInfo2(user))
      .doOnSuccess(this::storeProfile);
  }

  @Override
  public Observable<Result<AuthToken>> authResults() {
    // hide() exposes the subject as a plain Observable, so callers cannot push values into it.
    return authResultSubject.hide();
  }

  @Override
  public Observable<Result<StatusResponse>> loginResults() {
    return loginResultSubject.hide();
  }

  @Override
  public void clear() {
    // clear() disposes the current subscriptions but keeps the container usable, so later logins
    // can add new ones.
    disposables.clear();
  }

  private void publishLoginSuccess(StatusResponse response) {
    loginResultSubject.onNext(Result.success(response));
  }

  private void publishLoginError(Throwable throwable) {
    loginResultSubject.onNext(Result.error(throwable));
  }

  private void publishAuthError(Throwable throwable) {
    authResultSubject.onNext(Result.error(throwable));
  }

  private void storeProfile(UserInfo2 user) {
    session.updateUserInfo(user);
  }

  private void authenticateVk(com.vk.api.sdk.auth.VKAccessToken vkToken, SocialLoginProvider account) {
    requestToken(account, vkToken.getAccessToken());
  }

  private void authenticateUniversity(String idToken, SocialLoginProvider instance) {
    requestToken(instance, idToken);
  }

  private void authenticateGoogle(String idToken, SocialLoginProvider account) {
    requestToken(account, idToken);
  }

  private void authenticateFacebook(LoginResult loginResult, SocialLoginProvider account) {
    // getAccessToken is not null here because loginWithFacebook returned early when it was.
    requestToken(account, loginResult.getAccessToken().getToken());
  }

  public final void requestToken(SocialLoginProvider instance, String token) {
    // handleAuthResponse publishes first, whether the response is a success or an error. A
    // response carrying an error, for example with message "x", yields
    // Result.error(RuntimeException("x")). The filter then drops it, so the profile is not loaded
    // and publishAuthError is not called. Only thrown errors, such as a failed request or a failed
    // profile load, reach publishAuthError. The loaded profile itself is discarded by the empty
    // consumer.
    Disposable socialNetworkLogin = instance
        .requestLogin(new SocialToken(token))
        .doOnSuccess(this::handleAuthResponse)
        .filter(response -> response.getError() == null)
        .flatMapSingleElement(this::reloadProfile)
        .subscribe(r -> {}, this::publishAuthError);

    addDisposable(socialNetworkLogin);
  }

  public final void addDisposable(Disposable d) {
    this.disposables.add(d);
  }

  private io.reactivex.SingleSource<UserInfo2> reloadProfile(AuthToken response) {
    return loadProfile();
  }

  private void handleAuthResponse(AuthToken response) {
    if (response.getError() != null) {
      authResultSubject.onNext(
          Result.error(new RuntimeException(response.getError().getMessage().toString())));
      return;
    }
    // The token is registered with the session before success is published, so whatever
    // addListener records is already in place when observers react.
    session.addListener(response);
    authResultSubject.onNext(Result.success(response));
  }

  public final Optional<SocialLoginProvider> findSocialAccount(SocialNetwork.Type network) {
    // select keeps only the interceptors that are SocialLoginProvider instances. The first one of
    // the requested type wins, and any later provider of the same type is ignored.
    return Stream.of(interceptors)
        .select(SocialLoginProvider.class)
        .filter(account -> account.getType() == network)
        .findFirst();
  }
}
