package app.auth;

import app.model.data.Result;
import app.model.data.UserInfo2;
import app.model.emoji.AuthToken;
import app.model.response.StatusResponse;

import com.facebook.login.LoginResult;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Sign-in state of the app: runs the social, e-mail and University 2035 logins and publishes their
 * results to the presenters that observe them.
 */
public interface AuthState {

    /** University 2035 OAuth server that the sign-in dialog opens and the code is exchanged at. */
    String OAUTH_BASE_URL = "https://sso.2035.university";

    String CLIENT_ID = "fire_android";

    String CLIENT_SECRET = "";

    /** The dialog watches every navigation for this address's {@code code} parameter. */
    String REDIRECT_URI = "https://fire.to/u2035";

    void saveToken(String token);

    /** Exchanges a University 2035 authorization code for its access token. */
    Observable<AuthToken> requestAccessToken(String code);

    void loginWithFacebook(LoginResult loginResult);

    void loginWithGoogle(String idToken);

    void loginWithUniversity(String idToken);

    void loginWithEmail(String clientId, String clientSecret, String email);

    void loginWithVk(com.vk.api.sdk.auth.VKAccessToken vkToken);

    /**
     * As a Single, it gives each subscriber exactly one profile or one error.
     */
    Single<UserInfo2> loadProfile();

    /**
     * The login methods return nothing. Their outcomes arrive here and on loginResults as Result
     * values, so presenters observe these streams instead.
     */
    Observable<Result<AuthToken>> authResults();

    Observable<Result<StatusResponse>> loginResults();

    void clear();
}
