package app.report;

import biz.i20.fire_android.feature.actscreen.reportdialog.ReportVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter bindings for ReportVm; only one is declared.
 */
public class ReportPresenterBinder extends f.c.a.g_2<ReportVm> {
  @Override public List<f.c.a.k.a<ReportVm>> a() {
    List<f.c.a.k.a<ReportVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new ReportPresenterBinding());
    return presenterBindings;
  }

  public class ReportPresenterBinding extends f.c.a.k.a<ReportVm> {
    public ReportPresenterBinding() {
      // LOCAL type with no tag, so each ReportVm instance gets its own presenter.
      super("presenter", PresenterType.LOCAL, null, ReportPresenter.class);
    }

    @Override public void a(ReportVm instance, f.c.a.d_2 presenter) {
      instance.presenter = (ReportPresenter) presenter;
    }

    /**
     * The ReportVm instance creates the presenter itself, unlike the auth binding.
     */
    @Override public f.c.a.d_2<?> e(ReportVm instance) {
      return instance.createPresenter();
    }
  }
}
