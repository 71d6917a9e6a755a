package app.checkupdate;

import biz.i20.fire_android.feature.forceupdate.ForceUpdateVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

public class ForceUpdatePresenterBinder extends g_2<ForceUpdateVm> {
  @Override public List<f.c.a.k.a<ForceUpdateVm>> a() {
    List<f.c.a.k.a<ForceUpdateVm>> bindings = new ArrayList<>();

    bindings.add(new ForceUpdatePresenterBinding());

    return bindings;
  }

  public class ForceUpdatePresenterBinding extends f.c.a.k.a<ForceUpdateVm> {
    public ForceUpdatePresenterBinding() {
      // The class literal has to match what resolvePresenter returns, or the cast in a() fails.
      super("presenter", PresenterType.LOCAL, null, CheckUpdatePresenter.class);
    }

    @Override public void a(ForceUpdateVm target, f.c.a.d_2 presenter) {
      target.presenter = (CheckUpdatePresenter) presenter;
    }

    @Override public f.c.a.d_2<?> e(ForceUpdateVm target) {
      // Presenter creation is handed to the view, so that view decides how it is built.
      return target.resolvePresenter();
    }
  }
}
