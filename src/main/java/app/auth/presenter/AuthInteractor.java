/*
 * Contract for token login, saving the user, checking login status and streaming each login
 * outcome as a Result.
 */
package app.auth.presenter;

import app.model.emoji.AuthToken;

import app.model.data.Result;

public interface AuthInteractor {

    void login(String token);

    void saveUser(AuthToken authToken);

    boolean isAuthorized();

    io.reactivex.Observable<Result<AuthToken>> observeAuthState();
}
