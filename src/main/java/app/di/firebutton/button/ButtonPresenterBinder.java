/*
 * Describes to the MVP library the single presenter of FireButtonVm: providePresenter asks the
 * FireButtonVm to build it, and bind stores the result in its presenter field.
 */
package app.di.firebutton.button;

import biz.i20.fire_android.feature.firebutton.button.FireButtonPresenter;
import biz.i20.fire_android.feature.firebutton.button.FireButtonVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class ButtonPresenterBinder extends PresenterBinder<FireButtonVm> {

  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<FireButtonVm>> getPresenterFields() {
    // Fresh list per call holding the one attachment.
    List<com.arellomobile.mvp.presenter.PresenterField<FireButtonVm>> presenterAttachments = new ArrayList<>();
    presenterAttachments.add(new ButtonPresenterAttachment());
    return presenterAttachments;
  }

  public class ButtonPresenterAttachment
      extends com.arellomobile.mvp.presenter.PresenterField<FireButtonVm> {

    public ButtonPresenterAttachment() {
      // The class given here must match the cast to FireButtonPresenter in bind().
      super("presenter", PresenterType.LOCAL, null, FireButtonPresenter.class);
    }

    @Override
    public void bind(FireButtonVm target, com.arellomobile.mvp.MvpPresenter presenter) {
      // FireButtonVm lives in another package, so its presenter field must stay public and typed
      // FireButtonPresenter for this write to compile.
      target.presenter = (FireButtonPresenter) presenter;
    }

    @Override
    public com.arellomobile.mvp.MvpPresenter<?> providePresenter(FireButtonVm target) {
      // Creation stays with the view.
      return target.createPresenter();
    }
  }
}
