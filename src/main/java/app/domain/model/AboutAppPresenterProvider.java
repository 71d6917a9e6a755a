/*
 * Lets the MVP library create and inject the presenter of AboutAppVm. getPresenterFields returns a
 * list with a single binding, which declares a LOCAL presenter of class ModelBase, builds it with
 * new ModelBase() without consulting the target, and stores it in the target's presenter field.
 */
package app.domain.model;

import biz.i20.fire_android.feature.aboutapp.AboutAppVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * AboutAppVm presenter provider
 */
public class AboutAppPresenterProvider extends PresenterBinder<AboutAppVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<AboutAppVm>> getPresenterFields() {
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<com.arellomobile.mvp.presenter.PresenterField<AboutAppVm>> bindings = new ArrayList<>();

        // Presenters bindings
        bindings.add(new AboutAppPresenterBinding());

        return bindings;
    }

    public class AboutAppPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<AboutAppVm> {

        public AboutAppPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ModelBase.class);
        }

        @Override
        public void bind(AboutAppVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast holds because providePresenter() only ever creates ModelBase.
            target.presenter = (ModelBase) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(AboutAppVm target) {
            return new ModelBase();
        }
    }
}
