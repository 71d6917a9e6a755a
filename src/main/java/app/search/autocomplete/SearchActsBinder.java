/*
 * Supplies the Moxy view state for the search acts screen, creating a new SearchActsViewState on
 * every request.
 */
package app.search.autocomplete;

import com.arellomobile.mvp.ViewStateProvider;

public class SearchActsBinder extends ViewStateProvider {
  @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new SearchActsViewState();
  }
}
