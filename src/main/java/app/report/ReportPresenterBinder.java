/*
 * Moxy binding for ReportVm. It declares one LOCAL presenter field named "presenter" of type
 * ReportPresenter, sets that field on the view when bound, and asks the view itself to create the
 * presenter.
 */
package app.report;

import biz.i20.fire_android.feature.actscreen.reportdialog.ReportVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ReportPresenterBinder extends com.arellomobile.mvp.PresenterBinder<ReportVm> {
  @Override public List<com.arellomobile.mvp.presenter.PresenterField<ReportVm>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<ReportVm>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new ReportPresenterBinding());
    return presenterBindings;
  }

  public class ReportPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<ReportVm> {
    public ReportPresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, ReportPresenter.class);
    }

    @Override public void bind(ReportVm instance, com.arellomobile.mvp.MvpPresenter presenter) {
      // The cast relies on ReportVm.createPresenter returning a ReportPresenter.
      instance.presenter = (ReportPresenter) presenter;
    }

    @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(ReportVm instance) {
      // Creation is left to ReportVm.createPresenter, so the view decides how the presenter is
      // built and what it receives.
      return instance.createPresenter();
    }
  }
}
