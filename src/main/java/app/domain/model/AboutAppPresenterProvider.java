package app.domain.model;

import biz.i20.fire_android.feature.aboutapp.AboutAppVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * AboutAppVm presenter provider
 */
public class AboutAppPresenterProvider extends g_2<AboutAppVm> {

    @Override
    public List<f.c.a.k.a<AboutAppVm>> a() {
        // Holds the single presenter binding of this view.
        List<f.c.a.k.a<AboutAppVm>> bindings = new ArrayList<>();

        // Presenters bindings
        bindings.add(new AboutAppPresenterBinding());

        return bindings;
    }

    /**
     * Binds the "presenter" field of AboutAppVm to a LOCAL ModelBase with no tag.
     */
    public class AboutAppPresenterBinding extends f.c.a.k.a<AboutAppVm> {

        public AboutAppPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ModelBase.class);
        }

        @Override
        public void a(AboutAppVm target, f.c.a.d_2 presenter) {
            // The cast holds because e() only ever creates ModelBase.
            target.presenter = (ModelBase) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(AboutAppVm target) {
            // A new ModelBase is built on each call and not reused.
            return new ModelBase();
        }
    }
}
