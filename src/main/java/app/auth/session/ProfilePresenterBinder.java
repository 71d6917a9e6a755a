/*
 * Tells Moxy how to fill ProfileVm's presenter field. A single local binding creates a
 * ProfileFragment presenter and casts it into place.
 */
package app.auth.session;

import biz.i20.fire_android.feature.profile.ProfileVm;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProfilePresenterBinder extends PresenterBinder<ProfileVm> {
    @Override
    public List<PresenterField<ProfileVm>> getPresenterFields() {
        List<PresenterField<ProfileVm>> bindings = new ArrayList<PresenterField<ProfileVm>>();
        bindings.add(new ProfilePresenterBinding());
        return bindings;
    }

    public class ProfilePresenterBinding extends PresenterField<ProfileVm> {
        public ProfilePresenterBinding() {
            // LOCAL type with a null tag; the presenter class named here must match the cast in
            // bind.
            super("presenter", PresenterType.LOCAL, null, ProfileFragment.class);
        }

        @Override
        public void bind(ProfileVm target, MvpPresenter presenter) {
            target.presenter = ((ProfileFragment) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileVm delegateView) {
            // Constructing ProfileFragment runs its injection and opens both subscriptions at
            // once, so creating a presenter here also starts its data streams.
            return new ProfileFragment();
        }
    }
}
