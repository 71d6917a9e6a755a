/*
 * Authorization screen view: shows an error message or a toast from a string resource.
 */
package app.auth.presenter;

import com.arellomobile.mvp.MvpView;

public interface AuthorizationView extends MvpView {

    void showAuthError(String message);

    void showToast(int resId);
}
