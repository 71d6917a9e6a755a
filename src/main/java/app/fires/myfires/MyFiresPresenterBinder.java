/*
 * Lets Moxy fill MyFiresPresenter.section through one field binding. When Moxy has no stored
 * presenter, that binding creates a MyFiresSection through the target's loadSection, then bind
 * assigns it.
 */
package app.fires.myfires;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class MyFiresPresenterBinder extends PresenterBinder<MyFiresPresenter> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<MyFiresPresenter>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<MyFiresPresenter>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<MyFiresPresenter> {
        public PresenterBinding() {
            // The "presenter" tag with LOCAL scope ties the section to this fragment instance.
            super("presenter", PresenterType.LOCAL, null, MyFiresSection.class);
        }

        @Override
        public void bind(MyFiresPresenter target, com.arellomobile.mvp.MvpPresenter presenter) {
            // Until this runs, getPresenter on the target returns null.
            target.section = (MyFiresSection) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(MyFiresPresenter target) {
            return target.loadSection();
        }
    }
}
