/*
 * Describes to the MVP library the single presenter of FireButtonScreenVm: providePresenter has
 * the view build it through createPresenter, and bind stores the result in the view's presenter
 * field.
 */
package app.di.firebutton;

import biz.i20.fire_android.feature.firebutton.FireButtonScreenPresenter;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class FireButtonScreenPresenterBinder extends PresenterBinder<FireButtonScreenVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<FireButtonScreenVm>> getPresenterFields() {
        // A new list per call, with one attachment for the one presenter field.
        List<com.arellomobile.mvp.presenter.PresenterField<FireButtonScreenVm>> presenterAttachments = new ArrayList<>();
        presenterAttachments.add(new FireButtonScreenPresenterAttachment());
        return presenterAttachments;
    }

    public class FireButtonScreenPresenterAttachment
            extends com.arellomobile.mvp.presenter.PresenterField<FireButtonScreenVm> {

        public FireButtonScreenPresenterAttachment() {
            // The class given here must match the cast to FireButtonScreenPresenter in bind().
            super("presenter", PresenterType.LOCAL, null, FireButtonScreenPresenter.class);
        }

        @Override
        public void bind(FireButtonScreenVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            // FireButtonScreenVm lives in another package, so this direct write needs its
            // presenter field to stay public and typed FireButtonScreenPresenter.
            target.presenter = (FireButtonScreenPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(FireButtonScreenVm target) {
            // The view builds its own presenter; this binder adds nothing to it.
            return target.createPresenter();
        }
    }
}
