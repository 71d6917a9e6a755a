package app.syrolia;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter;
import to.fire.mobile.sdk.syrolia.SyroliaComponentVm;

/**
 * Binder that fills the presenter field of SyroliaComponentVm.
 */
public class SyroliaPresenterBinder extends f.c.a.g_2<SyroliaComponentVm> {

    @Override
    public List<f.c.a.k.a<SyroliaComponentVm>> a() {
        List<f.c.a.k.a<SyroliaComponentVm>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends f.c.a.k.a<SyroliaComponentVm> {

        public PresenterBinding() {
            // "presenter" names the target field. LOCAL ties the presenter to this view-model, and
            // the tag is null.
            super("presenter", PresenterType.LOCAL, null, SyroliaComponentPresenter.class);
        }

        @Override
        public void a(SyroliaComponentVm target, f.c.a.d_2 presenter) {
            target.presenter = (SyroliaComponentPresenter) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(SyroliaComponentVm target) {
            // The view-model creates its own presenter, and the cast in the method above relies on
            // that type.
            return target.createPresenter();
        }
    }
}
