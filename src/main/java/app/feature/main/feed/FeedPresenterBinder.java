/*
 * Lets the com.arellomobile.mvp library fill the presenter field of FinishedBroadcastsFragment.
 * getPresenterFields returns one binding that declares a LOCAL FinishedBroadcastsPresenter from
 * app.feed.list under the field name presenter. The binding obtains instances from
 * target.providePresenter() and assigns the instance back with bind.
 */
package app.feature.main.feed;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import app.feed.list.FinishedBroadcastsPresenter;

public class FeedPresenterBinder extends com.arellomobile.mvp.PresenterBinder<FinishedBroadcastsFragment> {
  @Override public List<com.arellomobile.mvp.presenter.PresenterField<FinishedBroadcastsFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<FinishedBroadcastsFragment>> presenterBindings =
        new ArrayList<>();
    presenterBindings.add(new FeedPresenterBinding());
    return presenterBindings;
  }

  public class FeedPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<FinishedBroadcastsFragment> {

    public FeedPresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, FinishedBroadcastsPresenter.class);
    }

    @Override public void bind(FinishedBroadcastsFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
      // The cast relies on the library passing back the FinishedBroadcastsPresenter made by
      // providePresenter; any other type throws ClassCastException.
      target.presenter = ((FinishedBroadcastsPresenter) presenter);
    }

    @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(FinishedBroadcastsFragment target) {
      return target.providePresenter();
    }
  }
}
