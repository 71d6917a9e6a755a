package app.di.firebutton.button;

import biz.i20.fire_android.feature.firebutton.button.FireButtonPresenter;
import biz.i20.fire_android.feature.firebutton.button.FireButtonVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter fields of FireButtonVm that the framework fills in; it has one entry, the
 * "presenter" field.
 */
public class ButtonPresenterBinder extends g_2<FireButtonVm> {

  @Override
  public List<f.c.a.k.a<FireButtonVm>> a() {
    List<f.c.a.k.a<FireButtonVm>> presenterAttachments = new ArrayList<>();
    presenterAttachments.add(new ButtonPresenterAttachment());
    return presenterAttachments;
  }

  public class ButtonPresenterAttachment
      extends f.c.a.k.a<FireButtonVm> {

    public ButtonPresenterAttachment() {
      // The class given here must match the cast to FireButtonPresenter in a().
      super("presenter", PresenterType.LOCAL, null, FireButtonPresenter.class);
    }

    @Override
    public void a(FireButtonVm target, f.c.a.d_2 presenter) {
      // Writes straight to the field, so FireButtonVm.presenter must stay non-private and of that
      // type.
      target.presenter = (FireButtonPresenter) presenter;
    }

    @Override
    public f.c.a.d_2<?> e(FireButtonVm target) {
      return target.createPresenter();
    }
  }
}
