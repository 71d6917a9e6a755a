/*
 * Tells Moxy how to give a SearchActsVm its presenter. One field binding, named presenter, with
 * local type and no tag, creates a fresh SearchActsPresenter and stores it in the view's presenter
 * field.
 */
package app.search.autocomplete;

import biz.i20.fire_android.feature.searchresult.SearchActsPresenter;
import biz.i20.fire_android.feature.searchresult.SearchActsVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SearchActsPresenterBinder extends com.arellomobile.mvp.PresenterBinder<SearchActsVm> {
  @Override public List<com.arellomobile.mvp.presenter.PresenterField<SearchActsVm>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<SearchActsVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new SearchActsPresenterBinding());
    return presenterBindings;
  }

  public class SearchActsPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<SearchActsVm> {

    public SearchActsPresenterBinding() {
      // The LOCAL type ties the presenter to this view's own delegate rather than to a store
      // shared across views.
      super("presenter", PresenterType.LOCAL, null, SearchActsPresenter.class);
    }

    @Override public void bind(SearchActsVm fragment, com.arellomobile.mvp.MvpPresenter presenter) {
      // The cast matches providePresenter, which only ever builds a SearchActsPresenter.
      fragment.presenter = (SearchActsPresenter) presenter;
    }

    @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(SearchActsVm fragment) {
      return new SearchActsPresenter();
    }
  }
}
