/*
 * Tells the Moxy framework how MainFragment gets its presenter. One binding field creates it
 * through the fragment's providePresenter and assigns it to the fragment's public presenter field.
 */
package app.main;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterBinder extends com.arellomobile.mvp.PresenterBinder<MainFragment> {

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<MainFragment> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, MainPresenter.class);
        }

        @Override
        public void bind(MainFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The field must stay non-private for this direct assignment from another class to
            // compile.
            target.presenter = (MainPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(MainFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<MainFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<MainFragment>> bindings = new ArrayList<>();
        bindings.add(new MainPresenterBinder.PresenterBinding());
        return bindings;
    }
}
