/*
 * Static setters that write the interactor and router straight into a SearchActsPresenter's
 * fields, for code that fills them from outside that class.
 */
package app.search.autocomplete;

import biz.i20.fire_android.feature.searchresult.SearchActsPresenter;

/**
 * Injector for {@link SearchActsPresenter} fields.
 */
public final class SearchActsFields {

  public static void setInteractor(SearchActsPresenter instance, AutocompleteContract value) {
    instance.interactor = value;
  }

  public static void setRouter(SearchActsPresenter instance, ru.terrakok.cicerone.Router value) {
    instance.router = value;
  }
}
