package app.di.firebutton;

import biz.i20.fire_android.feature.firebutton.FireButtonScreenPresenter;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter fields of FireButtonScreenVm that the framework fills in; it has one entry,
 * the "presenter" field.
 */
public class FireButtonScreenPresenterBinder extends g_2<FireButtonScreenVm> {

    @Override
    public List<f.c.a.k.a<FireButtonScreenVm>> a() {
        List<f.c.a.k.a<FireButtonScreenVm>> presenterAttachments = new ArrayList<>();
        presenterAttachments.add(new FireButtonScreenPresenterAttachment());
        return presenterAttachments;
    }

    public class FireButtonScreenPresenterAttachment
            extends f.c.a.k.a<FireButtonScreenVm> {

        public FireButtonScreenPresenterAttachment() {
            // The class given here must match the cast to FireButtonScreenPresenter in a().
            super("presenter", PresenterType.LOCAL, null, FireButtonScreenPresenter.class);
        }

        @Override
        public void a(FireButtonScreenVm target, f.c.a.d_2 presenter) {
            // Writes straight to the field, so FireButtonScreenVm.presenter must stay non-private
            // and of that type.
            target.presenter = (FireButtonScreenPresenter) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(FireButtonScreenVm target) {
            // The view builds the presenter through createPresenter.
            return target.createPresenter();
        }
    }
}
