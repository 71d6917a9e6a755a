/*
 * Tells the Moxy MVP library how to supply the presenter for AuthorizationVm and how to attach it.
 * It declares a single field named "presenter" holding an AuthPresenter.
 */
package app.auth;

import biz.i20.fire_android.feature.auth.authorization.AuthorizationVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class AuthPresenterBinder extends PresenterBinder<AuthorizationVm> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<AuthorizationVm>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<AuthorizationVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new AuthPresenterBinding());
    return presenterBindings;
  }

  public class AuthPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<AuthorizationVm> {
    public AuthPresenterBinding() {
      // LOCAL ties the presenter to this view instance rather than sharing it across views.
      super("presenter", PresenterType.LOCAL, null, AuthPresenter.class);
    }

    @Override public void bind(AuthorizationVm instance, MvpPresenter presenter) {
      // The cast holds because providePresenter below always returns an AuthPresenter.
      instance.presenter = (AuthPresenter) presenter;
    }

    @Override public MvpPresenter<?> providePresenter(AuthorizationVm instance) {
      // The view instance is ignored here. The new presenter performs its own injection in its
      // constructor.
      return new AuthPresenter();
    }
  }
}
