/*
 * Static helpers that each assign one dependency to a field of a MainScreenPresenter. Those fields
 * must be public, since the presenter lives in another package. Every setter writes a field other
 * than the one its name suggests, so pick a setter by its parameter type: for example, a
 * SessionManager goes through setMainScreenInteractor into userManager.
 */
package app.feature.main;

import biz.i20.fire_android.feature.main.MainScreenPresenter;

import app.settings.PrefsClipboard;
import app.di.eula.EulaInteractor;
import app.domain.link.LinkInteractor;
import app.session.SessionManager;

public final class MainScreenPresenterSetters {
   /**
    * Despite the method name, this sets clipboard; the names do not match the fields they
    * set.
    */
   public static void setMainScreenNavigator(MainScreenPresenter presenter, PrefsClipboard arg) {
      presenter.clipboard = arg;
   }

   public static void setMainScreenRepository(MainScreenPresenter presenter, EulaInteractor arg) {
      presenter.eulaInteractor = arg;
   }

   /**
    * Sets the presenter's mainScreenInteractor.
    */
   public static void setMainScreenView(MainScreenPresenter presenter, MainScreenView arg) {
      presenter.mainScreenInteractor = arg;
   }

   /**
    * A LinkInteractor ends up in receivedLinksInteractor.
    */
   public static void setMainScreenStateHolder(MainScreenPresenter presenter, LinkInteractor arg) {
      presenter.receivedLinksInteractor = arg;
   }

   public static void setMainScreenRouter(MainScreenPresenter presenter, ru.terrakok.cicerone.Router arg) {
      presenter.router = arg;
   }

   public static void setMainScreenInteractor(MainScreenPresenter presenter, SessionManager arg) {
      presenter.userManager = arg;
   }
}
