/*
 * Lets the com.arellomobile.mvp library fill the presenter field of LiveBroadcastsFragment.
 * getPresenterFields returns one binding that declares a LOCAL LiveBroadcastsPresenter under the
 * field name presenter. The binding creates instances through target.providePresenter() and stores
 * the instance back with bind.
 */
package app.feature.main.feed;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ActPresenterBinder extends com.arellomobile.mvp.PresenterBinder<LiveBroadcastsFragment> {
   @Override public List<com.arellomobile.mvp.presenter.PresenterField<LiveBroadcastsFragment>> getPresenterFields() {
      List<com.arellomobile.mvp.presenter.PresenterField<LiveBroadcastsFragment>> presenterBindings = new ArrayList<>();
      presenterBindings.add(new ActPresenterBinding());
      return presenterBindings;
   }

   public class ActPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<LiveBroadcastsFragment> {

      public ActPresenterBinding() {
         super("presenter", PresenterType.LOCAL, null, LiveBroadcastsPresenter.class);
      }

      @Override public void bind(LiveBroadcastsFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
         // The cast relies on the library passing back the LiveBroadcastsPresenter made by
         // providePresenter; any other type throws ClassCastException.
         target.presenter = ((LiveBroadcastsPresenter) presenter);
      }

      @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(LiveBroadcastsFragment target) {
         return target.providePresenter();
      }
   }
}
