package fireButton.view;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentVm;

/**
 * Lists the presenter fields of FireButtonComponentVm that the framework has to fill.
 */
public class FireButtonPresenterBinder extends f.c.a.g_2<FireButtonComponentVm> {

    @Override
    public List<f.c.a.k.a<FireButtonComponentVm>> a() {
        // Exactly one binding is returned, for the field named "presenter".
        List<f.c.a.k.a<FireButtonComponentVm>> presenterBindings = new ArrayList<>();
        presenterBindings.add(new FireButtonPresenterBinding());
        return presenterBindings;
    }

    public class FireButtonPresenterBinding extends f.c.a.k.a<FireButtonComponentVm> {

        public FireButtonPresenterBinding() {
            // A LOCAL presenter with a null tag, of type FireButtonComponentPresenter.
            super("presenter", PresenterType.LOCAL, null, FireButtonComponentPresenter.class);
        }

        @Override
        public void a(FireButtonComponentVm target, f.c.a.d_2 presenter) {
            // The cast only holds while e returns a FireButtonComponentPresenter.
            target.presenter = (FireButtonComponentPresenter) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(FireButtonComponentVm target) {
            // The view model builds its own presenter, and the binding then stores it through a.
            return target.createPresenter();
        }
    }
}
