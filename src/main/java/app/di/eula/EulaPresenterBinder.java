package app.di.eula;

import biz.i20.fire_android.feature.eula.EulaPresenter;
import biz.i20.fire_android.feature.eula.EulaVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter fields of EulaVm that the framework fills in; it has one entry, the
 * "presenter" field.
 */
public class EulaPresenterBinder extends f.c.a.g_2<EulaVm> {

    @Override
    public List<f.c.a.k.a<EulaVm>> a() {
        List<f.c.a.k.a<EulaVm>> presenterAttachments = new ArrayList<>();
        presenterAttachments.add(new EulaPresenterAttachment());
        return presenterAttachments;
    }

    public class EulaPresenterAttachment
            extends f.c.a.k.a<EulaVm> {

        public EulaPresenterAttachment() {
            // The class given here must match the cast to EulaPresenter in a().
            super("presenter", PresenterType.LOCAL, null, EulaPresenter.class);
        }

        @Override
        public void a(EulaVm target, f.c.a.d_2 presenter) {
            // Writes straight to the field, so EulaVm.presenter must stay non-private and of type
            // EulaPresenter.
            target.presenter = (EulaPresenter) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(EulaVm target) {
            return target.createPresenter();
        }
    }
}
