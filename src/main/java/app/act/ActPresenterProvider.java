package app.act;

import biz.i20.fire_android.feature.actscreen.ActPresenter;
import biz.i20.fire_android.feature.actscreen.ActVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the single presenter binding of ActVm.
 */
public class ActPresenterProvider extends f.c.a.g_2<ActVm> {
    @Override
    public List<f.c.a.k.a<ActVm>> a() {
        List<f.c.a.k.a<ActVm>> list = new ArrayList<>();
        list.add(new ActPresenterBinding());
        return list;
    }

    /**
     * Binds the "presenter" field of ActVm to a LOCAL ActPresenter with no tag.
     */
    public class ActPresenterBinding extends f.c.a.k.a<ActVm> {
        public ActPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ActPresenter.class);
        }

        @Override
        public void a(ActVm target, f.c.a.d_2 presenter) {
            target.presenter = (ActPresenter) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(ActVm target) {
            // The presenter instance comes from the target's createPresenter.
            return target.createPresenter();
        }
    }
}
