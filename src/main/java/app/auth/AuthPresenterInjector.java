package app.auth;

import app.di.eula.EulaInteractor;

import ru.terrakok.cicerone.Router;

/**
 * Sets the presenter's injected fields directly, one setter for each field.
 */
public final class AuthPresenterInjector {
  public static void setRouter(AuthPresenter instance, EulaInteractor router) {
    instance.router = router;
  }

  public static void setInteractor(AuthPresenter instance, AuthState interactor) {
    instance.interactor = interactor;
  }

  public static void setTracker(AuthPresenter instance, Router tracker) {
    instance.tracker = tracker;
  }
}
