package app.auth.presenter;

import f.c.a.f_2;

/**
 * Every call is routed through AuthorizationViewPresenter, which queues it when no view is
 * attached.
 */
public interface AuthorizationView extends f_2 {

    void showAuthError(String message);

    void showToast(int resId);
}
