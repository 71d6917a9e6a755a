package app.feature.main.feed;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import app.feed.list.FinishedBroadcastsPresenter;

/**
 * Binds a FinishedBroadcastsPresenter into FinishedBroadcastsFragment, despite the Feed name.
 */
public class FeedPresenterBinder extends f.c.a.g_2<FinishedBroadcastsFragment> {
  @Override public List<f.c.a.k.a<FinishedBroadcastsFragment>> a() {
    List<f.c.a.k.a<FinishedBroadcastsFragment>> presenterBindings =
        new ArrayList<>();
    presenterBindings.add(new FeedPresenterBinding());
    return presenterBindings;
  }

  public class FeedPresenterBinding extends f.c.a.k.a<FinishedBroadcastsFragment> {

    public FeedPresenterBinding() {
      // A LOCAL presenter stored in the field named "presenter", with a null tag.
      super("presenter", PresenterType.LOCAL, null, FinishedBroadcastsPresenter.class);
    }

    @Override public void a(FinishedBroadcastsFragment target, f.c.a.d_2 presenter) {
      // The cast throws if the presenter has a different type.
      target.presenter = ((FinishedBroadcastsPresenter) presenter);
    }

    @Override public f.c.a.d_2<?> e(FinishedBroadcastsFragment target) {
      // The fragment creates the presenter itself.
      return target.providePresenter();
    }
  }
}
