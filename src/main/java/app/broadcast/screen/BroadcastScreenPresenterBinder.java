package app.broadcast.screen;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.d_2;
import f.c.a.g_2;
import f.c.a.k.a;

import java.util.ArrayList;
import java.util.List;

public class BroadcastScreenPresenterBinder
    extends g_2<BroadcastScreenVm> {

  @Override
  public List<a<BroadcastScreenVm>> a() {
    // A single binding fills the presenter field of BroadcastScreenVm.
    List<a<BroadcastScreenVm>> presenters =
        new ArrayList<a<BroadcastScreenVm>>();
    presenters.add(new PresenterBinding());
    return presenters;
  }

  public class PresenterBinding
      extends a<BroadcastScreenVm> {

    public PresenterBinding() {
      // The null argument means this presenter has no tag; LOCAL scopes it to this target.
      super("presenter", PresenterType.LOCAL, null, BroadcastScreenPresenter.class);
    }

    @Override
    public void a(BroadcastScreenVm target,
                             d_2 presenter) {
      // The cast holds only because e builds this presenter from createPresenter.
      target.presenter = (BroadcastScreenPresenter) presenter;
    }

    @Override
    public d_2<?> e(
        BroadcastScreenVm delegate) {
      // Each new presenter comes from the target itself, so its dependencies are whatever
      // createPresenter supplies.
      return delegate.createPresenter();

    }
  }
}
