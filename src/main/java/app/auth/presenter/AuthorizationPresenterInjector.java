/*
 * Static setters that each write one public dependency field of an AuthorizationPresenter. The
 * constructor reads interactor and router right after its injection call, so those two must be
 * assigned during injection.
 */
package app.auth.presenter;

import app.auth.AuthState;
import app.di.eula.EulaInteractor;

import ru.terrakok.cicerone.Router;

public final class AuthorizationPresenterInjector {
   public static void setUserRepository(AuthorizationPresenter instance, AuthState userRepository) {
      instance.userRepository = userRepository;
   }

   public static void setEulaInteractor(AuthorizationPresenter instance, EulaInteractor eulaInteractor) {
      instance.eulaInteractor = eulaInteractor;
   }

   public static void setInteractor(AuthorizationPresenter instance, AuthInteractor interactor) {
      instance.interactor = interactor;
   }

   public static void setRouter(AuthorizationPresenter instance, Router router) {
      instance.router = router;
   }
}
