/*
 * Tells the MVP library how to give a ForceUpdateVm its presenter: getPresenterFields lists one
 * binding, whose providePresenter asks the target through resolvePresenter and whose bind writes
 * the result into the target's presenter field.
 */
package app.checkupdate;

import biz.i20.fire_android.feature.forceupdate.ForceUpdateVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class ForceUpdatePresenterBinder extends PresenterBinder<ForceUpdateVm> {
  @Override public List<com.arellomobile.mvp.presenter.PresenterField<ForceUpdateVm>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<ForceUpdateVm>> bindings = new ArrayList<>();

    bindings.add(new ForceUpdatePresenterBinding());

    return bindings;
  }

  public class ForceUpdatePresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<ForceUpdateVm> {
    /**
     * Registers the field named "presenter" as a LOCAL presenter with a null tag, of type
     * CheckUpdatePresenter.
     */
    public ForceUpdatePresenterBinding() {
      // The class literal has to match what resolvePresenter returns, or the cast in bind() fails.
      super("presenter", PresenterType.LOCAL, null, CheckUpdatePresenter.class);
    }

    @Override public void bind(ForceUpdateVm target, com.arellomobile.mvp.MvpPresenter presenter) {
      target.presenter = (CheckUpdatePresenter) presenter;
    }

    @Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(ForceUpdateVm target) {
      return target.resolvePresenter();
    }
  }
}
