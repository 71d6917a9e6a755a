/*
 * Gives the MVP library a new MainScreenViewDispatcher each time it asks for a view state.
 */
package app.feature.main;

public class MainScreenViewProvider extends com.arellomobile.mvp.ViewStateProvider {
   @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
      return new MainScreenViewDispatcher();
   }
}
