/*
 * Describes to the MVP library the one presenter field of EulaVm: the attachment's
 * providePresenter asks the EulaVm to build the presenter, and bind then stores it in
 * EulaVm.presenter.
 */
package app.di.eula;

import biz.i20.fire_android.feature.eula.EulaPresenter;
import biz.i20.fire_android.feature.eula.EulaVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class EulaPresenterBinder extends com.arellomobile.mvp.PresenterBinder<EulaVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<EulaVm>> getPresenterFields() {
        // Built fresh on each call and holding a single attachment, matching the one presenter
        // field.
        List<com.arellomobile.mvp.presenter.PresenterField<EulaVm>> presenterAttachments = new ArrayList<>();
        presenterAttachments.add(new EulaPresenterAttachment());
        return presenterAttachments;
    }

    public class EulaPresenterAttachment
            extends com.arellomobile.mvp.presenter.PresenterField<EulaVm> {

        public EulaPresenterAttachment() {
            // The class given here must match the cast to EulaPresenter in bind().
            super("presenter", PresenterType.LOCAL, null, EulaPresenter.class);
        }

        @Override
        public void bind(EulaVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            // A presenter of any other class fails here with a ClassCastException.
            target.presenter = (EulaPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(EulaVm target) {
            return target.createPresenter();
        }
    }
}
