/*
 * Declares one injection entry point per target (an auth interactor, three auth presenters and a
 * profile fragment), so each can receive its dependencies after it is constructed.
 */
package app.auth.navigation;

import biz.i20.fire_android.feature.ostrov.University2035AuthPresenter;

import app.auth.AuthPresenter;
import app.auth.presenter.AuthInteractorImpl;
import app.auth.presenter.AuthorizationPresenter;
import app.auth.session.ProfileFragment;

// Each method fills the dependency fields of the object passed in.
public interface AuthNavigator {

    void openAuthorization(AuthInteractorImpl interactor);

    void openUniversityAuth(University2035AuthPresenter presenter);

    void openEmailAuth(AuthPresenter presenter);

    void openMagicLinkAuthorization(AuthorizationPresenter presenter);

    void openBroadcastLive(ProfileFragment profileFragment);
}
