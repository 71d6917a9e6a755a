/*
 * Drives magic-link sign-in. After injection, the constructor opens MAIN if the user is already
 * authorized, logs in with a non-empty token, or shows a failure toast and goes to AUTHORIZATION.
 * Each successful outcome from the interactor's stream saves the user, replaces the screen with
 * MAIN, then starts a profile load whose value is discarded, and stream errors are logged with
 * Timber. retryAuthorization repeats login with the stored token.
 */
package app.auth.presenter;

import android.text.TextUtils;

import biz.i20.fire_android.application.FireApplication;

import app.auth.AuthState;
import app.di.eula.EulaInteractor;
import app.model.emoji.AuthToken;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

import ru.terrakok.cicerone.Router;

import app.dialog.BaseRxPresenter;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.exception.ModelException;

public class AuthorizationPresenter extends BaseRxPresenter<AuthorizationView> {

    public Router router;
    public AuthInteractor interactor;
    public AuthState userRepository;
    public EulaInteractor eulaInteractor;
    public final String token;

    public AuthorizationPresenter(String token) {
        FireApplication.getInjector().getAuthComponent().openMagicLinkAuthorization(this);
        this.token = token;

        // Needs the injection call above to have set interactor and router, or this throws
        // NullPointerException.
        if (interactor.isAuthorized()) {
            router.navigateTo("MAIN");
        } else if (!TextUtils.isEmpty(token)) {
            // Subscribe before login: the shown interactor's subject keeps no history, so an
            // outcome published earlier would be lost.
            addDisposable(subscribeToAuth());
            interactor.login(token);
        } else {
            getViewState().showToast(R.string.authorization_failed);
            router.navigateTo("AUTHORIZATION");
        }
    }

    private ObservableSource<?> loadUserData(AuthToken authToken) {
        return userRepository.loadProfile().toObservable();
    }

    @Override
    public void handleModelError(ModelException e) {
        getViewState().showAuthError(e.getMessage());
    }

    public void showAuthorizationScreen() {
        router.navigateTo("AUTHORIZATION");
    }

    public void retryAuthorization() {
        interactor.login(token);
    }

    public final void onUserLoaded(AuthToken result) {
        interactor.saveUser(result);
        router.replaceScreen("MAIN");
    }

    public final Disposable subscribeToAuth() {
        return interactor
                .observeAuthState()
                .compose(handleResponse())
                .doOnNext(this::onUserLoaded)
                .flatMap(this::loadUserData)
                .subscribe(
                        result -> {},
                        throwable -> timber.log.Timber.e(throwable)
                );
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
