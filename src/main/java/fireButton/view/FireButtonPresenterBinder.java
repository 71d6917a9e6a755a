/*
 * Tells the MVP framework how to give a FireButtonComponentVm its presenter. getPresenterFields
 * returns a one-entry list describing the presenter field. That field's providePresenter asks the
 * view model to create the presenter, and its bind writes the result into the view model's
 * presenter field. A new list and a new field descriptor are built on each call.
 */
package fireButton.view;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentVm;

public class FireButtonPresenterBinder extends com.arellomobile.mvp.PresenterBinder<FireButtonComponentVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<FireButtonComponentVm>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<FireButtonComponentVm>> presenterBindings = new ArrayList<>();
        presenterBindings.add(new FireButtonPresenterBinding());
        return presenterBindings;
    }

    public class FireButtonPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<FireButtonComponentVm> {

        public FireButtonPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, FireButtonComponentPresenter.class);
        }

        @Override
        public void bind(FireButtonComponentVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast only holds while providePresenter returns a FireButtonComponentPresenter.
            target.presenter = (FireButtonComponentPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(FireButtonComponentVm target) {
            // The view model builds its own presenter, and the binding then stores it through bind.
            return target.createPresenter();
        }
    }
}
