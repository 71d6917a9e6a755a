package app.auth.presenter;

import f.c.a.l.a;

import f.c.a.f_2;

/**
 * Supplies the view-state object that buffers commands for AuthorizationView.
 */
public class AuthorizationPresenterProvider extends f.c.a.j_2 {

    @Override
    public a<? extends f_2> a() {
        return new AuthorizationViewPresenter();
    }
}
