package app.auth;

import biz.i20.fire_android.feature.auth.authorization.AuthorizationVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.d_2;
import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one AuthPresenter into AuthorizationVm.
 */
public class AuthPresenterBinder extends g_2<AuthorizationVm> {
  @Override
  public List<f.c.a.k.a<AuthorizationVm>> a() {
    List<f.c.a.k.a<AuthorizationVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new AuthPresenterBinding());
    return presenterBindings;
  }

  public class AuthPresenterBinding extends f.c.a.k.a<AuthorizationVm> {
    public AuthPresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, AuthPresenter.class);
    }

    @Override public void a(AuthorizationVm instance, d_2 presenter) {
      instance.presenter = (AuthPresenter) presenter;
    }

    @Override public d_2<?> e(AuthorizationVm instance) {
      // A new presenter is built each time, and its constructor does the injection and the
      // subscriptions.
      return new AuthPresenter();
    }
  }
}
