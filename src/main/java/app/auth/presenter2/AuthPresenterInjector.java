/*
 * Member-injection helper that writes an AuthState into the presenter's public authInteractor
 * field, with no null check.
 */
package app.auth.presenter2;

import biz.i20.fire_android.feature.ostrov.University2035AuthPresenter;

import app.auth.AuthState;

public final class AuthPresenterInjector {
    public static void setAuthInteractor(
            University2035AuthPresenter instance,
            AuthState authInteractor
    ) {
        instance.authInteractor = authInteractor;
    }
}
