/*
 * Static setters that write each of AuthPresenter's three @Inject fields on a given instance. Each
 * setter only assigns the value and does no null check.
 */
package app.auth;

import app.di.eula.EulaInteractor;

import ru.terrakok.cicerone.Router;

public final class AuthPresenterInjector {
  public static void setEulaInteractor(AuthPresenter instance, EulaInteractor eulaInteractor) {
    instance.eulaInteractor = eulaInteractor;
  }

  public static void setInteractor(AuthPresenter instance, AuthState interactor) {
    instance.interactor = interactor;
  }

  public static void setRouter(AuthPresenter instance, Router router) {
    instance.router = router;
  }
}
