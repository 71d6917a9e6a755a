/*
 * Tells the com.arellomobile MVP library how to create and attach the single presenter held by a
 * BroadcastScreenVm. getPresenterFields returns one PresenterBinding. The library calls
 * providePresenter to build a presenter through the target's createPresenter, then calls bind to
 * store it in the target's presenter field.
 */
package app.broadcast.screen;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class BroadcastScreenPresenterBinder
    extends PresenterBinder<BroadcastScreenVm> {

  @Override
  public List<PresenterField<BroadcastScreenVm>> getPresenterFields() {
    List<PresenterField<BroadcastScreenVm>> presenters =
        new ArrayList<PresenterField<BroadcastScreenVm>>();
    presenters.add(new PresenterBinding());
    return presenters;
  }

  public class PresenterBinding
      extends PresenterField<BroadcastScreenVm> {

    public PresenterBinding() {
      // "presenter" names the target field being filled. The null tag and the presenter class go
      // to the library unchanged, along with the LOCAL type.
      super("presenter", PresenterType.LOCAL, null, BroadcastScreenPresenter.class);
    }

    @Override
    public void bind(BroadcastScreenVm target,
                             MvpPresenter presenter) {
      // The cast holds only because providePresenter builds this presenter from createPresenter.
      target.presenter = (BroadcastScreenPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        BroadcastScreenVm delegate) {
      return delegate.createPresenter();

    }
  }
}
