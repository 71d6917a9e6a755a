/*
 * Builds the authentication and profile objects: a remote API client, a social-login interactor,
 * an auth controller and a profile interactor. The RemoteApi from createRepository has the type
 * createInteractor expects as its first argument, and the caller supplies the SessionManager,
 * ApiService and Context inputs.
 */
package app.di.module;

import android.content.Context;

import app.api.ApiService;
import app.auth.AuthState;
import app.auth.SocialAuthInteractorImpl;
import app.auth.presenter.AuthInteractor;
import app.auth.presenter.AuthInteractorImpl;
import app.auth.session.AuthSessionSource;
import app.data.remote.comment.OAuthApiClient;
import app.data.remote.comment.RemoteApi;
import app.session.SessionManager;
import app.social.login.FacebookLogin;
import app.social.login.GoogleLogin;
import app.social.login.ThirdSocialLogin;
import app.social.login.VkLogin;

import biz.i20.fire_android.feature.profile.ProfileInteractorImpl;

import java.util.ArrayList;
import java.util.List;

public class FeatureModule {

    public RemoteApi createRepository() {
        return new OAuthApiClient();
    }

    public AuthState createInteractor(RemoteApi repository,
                               SessionManager provider,
                               ApiService manager,
                               ApiService client) {
        // The four login objects are added in a fixed order and all share the manager ApiService,
        // while client goes to the interactor separately. SocialAuthInteractorImpl receives them
        // as a List of Object, so no type check here ties the entries to a common login type.
        List<Object> logins = new ArrayList<>();
        logins.add(new GoogleLogin(manager));
        logins.add(new VkLogin(manager));
        logins.add(new FacebookLogin(manager));
        logins.add(new ThirdSocialLogin(manager));
        return new SocialAuthInteractorImpl(repository, provider, logins, client);
    }

    public AuthInteractor createController() {
        return new AuthInteractorImpl();
    }

    public AuthSessionSource createProfileInteractor(SessionManager userManager, Context context) {
        return new ProfileInteractorImpl(userManager, context);
    }
}
