/*
 * The MVP library calls getPresenterFields to learn about the single binding for
 * SyroliaComponentVm. That binding gets its presenter from the view model's createPresenter, and
 * when the library calls bind, it casts the presenter it is given into target.presenter.
 */
package app.syrolia;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter;
import to.fire.mobile.sdk.syrolia.SyroliaComponentVm;

/**
 * Binder that fills the presenter field of SyroliaComponentVm.
 */
public class SyroliaPresenterBinder extends com.arellomobile.mvp.PresenterBinder<SyroliaComponentVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<SyroliaComponentVm>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<SyroliaComponentVm>> list = new ArrayList<>();
        // Builds a new one-element list on each call.
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<SyroliaComponentVm> {

        public PresenterBinding() {
            // Field tag "presenter", a LOCAL presenter and a null presenter id; the class argument
            // gives the library the presenter type.
            super("presenter", PresenterType.LOCAL, null, SyroliaComponentPresenter.class);
        }

        @Override
        public void bind(SyroliaComponentVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            // Throws ClassCastException if the presenter passed in is not a
            // SyroliaComponentPresenter.
            target.presenter = (SyroliaComponentPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(SyroliaComponentVm target) {
            // The view model alone decides which instance is created.
            return target.createPresenter();
        }
    }
}
