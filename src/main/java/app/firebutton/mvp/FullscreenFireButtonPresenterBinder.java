package app.firebutton.mvp;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonVm;

/**
 * Tells the MVP layer how to create and inject the fullscreen presenter field.
 */
public class FullscreenFireButtonPresenterBinder extends f.c.a.g_2<FullscreenFireButtonVm> {

    @Override
    public List<f.c.a.k.a<FullscreenFireButtonVm>> a() {
        List<f.c.a.k.a<FullscreenFireButtonVm>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends f.c.a.k.a<FullscreenFireButtonVm> {

        public PresenterBinding() {
            // The field name "presenter" must match the target field assigned below. LOCAL ties
            // the presenter to this view instance, and the tag is null.
            super("presenter", PresenterType.LOCAL, null, FullscreenFireButtonPresenter.class);
        }

        @Override
        public void a(FullscreenFireButtonVm target, f.c.a.d_2 presenter) {
            // The cast assumes the presenter came from createPresenter on the same target.
            target.presenter = (FullscreenFireButtonPresenter) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(FullscreenFireButtonVm target) {
            return target.createPresenter();
        }
    }
}
