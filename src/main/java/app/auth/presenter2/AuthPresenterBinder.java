/*
 * Tells Moxy how to fill the presenter field of ExternalAuthFragment. A single local binding
 * builds a University2035AuthPresenter and casts it into that field when the fragment binds.
 */
package app.auth.presenter2;

import biz.i20.fire_android.feature.ostrov.University2035AuthPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AuthPresenterBinder extends PresenterBinder<ExternalAuthFragment> {

    @Override
    public List<PresenterField<ExternalAuthFragment>> getPresenterFields() {
        List<PresenterField<ExternalAuthFragment>> bindings = new ArrayList<PresenterField<ExternalAuthFragment>>();
        bindings.add(new AuthPresenterBinding());
        return bindings;
    }

    public class AuthPresenterBinding extends PresenterField<ExternalAuthFragment> {
        public AuthPresenterBinding() {
            // The arguments are the field name, LOCAL type, null tag and presenter class. The
            // class given here must match the cast in bind, or binding throws ClassCastException.
            super("presenter", PresenterType.LOCAL, null, University2035AuthPresenter.class);
        }

        @Override
        public void bind(ExternalAuthFragment target, MvpPresenter presenter) {
            target.presenter = ((University2035AuthPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ExternalAuthFragment delegateView) {
            // Builds a bare presenter with the no-argument constructor, so fields such as
            // authInteractor must be set separately.
            return new University2035AuthPresenter();
        }
    }
}
