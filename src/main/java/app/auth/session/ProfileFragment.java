/*
 * Presenter for the profile screen. On construction it receives its router and session source,
 * then subscribes to user data and auth status: user data becomes a view update, and an
 * auth-status emission becomes a screen change. Its public methods forward user actions to router
 * navigation or to logout, and every subscription is registered through addDisposable.
 */
package app.auth.session;

import biz.i20.fire_android.application.FireApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.dialog.BaseRxPresenter;
import app.model.data.UserData;

import ru.terrakok.cicerone.Router;

import to.fire.mobile.sdk.base.AuthStatus;

public class ProfileFragment extends BaseRxPresenter<ProfileView> {

    public Router router;

    public AuthSessionSource authRepository;

    public ProfileFragment() {
        // The subscriptions below dereference authRepository, so it has to be set by the time they
        // run.
        FireApplication.getInjector()
                .getAuthComponent()
                .openBroadcastLive(this);

        observeUserData();
        addDisposable(observeAuthStatus());
    }

    /////
    ///// Private
    /////

    private void onAuthStatus(AuthStatus authStatus) {
        // The status value is ignored, so every emission replaces the current screen with the
        // authorization screen, whatever its content.
        router.replaceScreen("AUTHORIZATION");
    }

    private void onUserData(UserData userData) {
        getViewState().setUserData(userData);
    }

    /////
    ///// Public
    /////

    public void openAboutApp() {
        router.navigateTo("ABOUT_APP");
    }

    public void openAuthorization() {
        router.navigateTo("AUTHORIZATION");
    }

    public void logout() {
        authRepository.logout();
    }

    public void openPrivacyPolicy() {
        router.navigateTo("PRIVACY_POLICY");
    }

    /////
    ///// Utils
    /////

    public final Disposable observeAuthStatus() {
        // Delivers results on the Android main thread; the caller registers the returned
        // Disposable, as the constructor does.
        return authRepository
                .observeAuthStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthStatus);
    }

    public final void observeUserData() {
        // Unlike observeAuthStatus, this applies no observeOn, so onUserData runs on whichever
        // thread observeUser emits on.
        addDisposable(authRepository
                .observeUser()
                .subscribe(this::onUserData)
        );
    }

}
