/*
 * Logs in by fetching a profile for a token through the remote API and publishing the outcome,
 * success or error, as a Result on a subject that observeAuthState exposes read-only. The api and
 * tokenStore fields are filled by injection in the constructor. The subject keeps no history, so
 * observers must subscribe before login to see its outcome.
 */
package app.auth.presenter;

import biz.i20.fire_android.application.FireApplication;

import app.data.remote.comment.RemoteApi;

import io.reactivex.subjects.PublishSubject;

import app.model.data.Result;
import app.model.emoji.AuthToken;
import app.session.SessionManager;

public class AuthInteractorImpl implements AuthInteractor {

    /**
     * Errors go out as Result.error rather than onError, so the stream stays open for later
     * logins.
     */
    public PublishSubject<Result<AuthToken>> subject = PublishSubject.create();

    public SessionManager tokenStore;
    public RemoteApi api;

    public AuthInteractorImpl() {
        FireApplication.getInjector().getAuthComponent().openAuthorization(this);
    }

    @Override
    public void login(String token) {
        tokenStore.setUserName("fireto_main");
        api
            .fetchProfile(token)
            .subscribe(
                    this::emitUser,
                    this::emitError
            );
    }

    private void emitUser(AuthToken authToken) {
        subject.onNext(Result.success(authToken));
    }

    private void emitError(Throwable throwable) {
        subject.onNext(Result.error(throwable));
    }

    @Override
    public void saveUser(AuthToken authToken) {
        tokenStore.addListener(authToken);
    }

    @Override
    public boolean isAuthorized() {
        return tokenStore.isLoggedIn();
    }

    @Override
    public io.reactivex.Observable<Result<AuthToken>> observeAuthState() {
        return subject.hide();
    }
}
