package app.feature.main.feed;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a LiveBroadcastsPresenter into LiveBroadcastsFragment, despite the Act name.
 */
public class ActPresenterBinder extends f.c.a.g_2<LiveBroadcastsFragment> {
   @Override public List<f.c.a.k.a<LiveBroadcastsFragment>> a() {
      List<f.c.a.k.a<LiveBroadcastsFragment>> presenterBindings = new ArrayList<>();
      presenterBindings.add(new ActPresenterBinding());
      return presenterBindings;
   }

   public class ActPresenterBinding extends f.c.a.k.a<LiveBroadcastsFragment> {

      public ActPresenterBinding() {
         // A LOCAL presenter stored in the field named "presenter", with a null tag.
         super("presenter", PresenterType.LOCAL, null, LiveBroadcastsPresenter.class);
      }

      @Override public void a(LiveBroadcastsFragment target, f.c.a.d_2 presenter) {
         // The cast fails if the presenter has a different type.
         target.presenter = ((LiveBroadcastsPresenter) presenter);
      }

      @Override public f.c.a.d_2<?> e(LiveBroadcastsFragment target) {
         // The fragment creates its own presenter.
         return target.providePresenter();
      }
   }
}
