package app.act;

import biz.i20.fire_android.feature.actscreen.ActScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the single presenter binding of ActScreenVm.
 */
public class ActScreenPresenterProvider extends f.c.a.g_2<ActScreenVm> {
    @Override
    public List<f.c.a.k.a<ActScreenVm>> a() {
        List<f.c.a.k.a<ActScreenVm>> list = new ArrayList<>();
        list.add(new ActScreenPresenterBinding());
        return list;
    }

    /**
     * Binds the "presenter" field of ActScreenVm to a LOCAL ActRoutingPresenter with no tag.
     */
    public class ActScreenPresenterBinding extends f.c.a.k.a<ActScreenVm> {
        public ActScreenPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ActRoutingPresenter.class);
        }

        @Override
        public void a(ActScreenVm target, f.c.a.d_2 presenter) {
            // The value is stored in the component field, not in a field named presenter.
            target.component = (ActRoutingPresenter) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(ActScreenVm target) {
            // The presenter instance comes from the target's getActComponent.
            return target.getActComponent();
        }
    }
}
