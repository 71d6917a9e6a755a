/*
 * Tells the MVP library how to fill the single presenter field of MagicLinkAuthorizationVm;
 * getPresenterFields returns a new one-item list on each call. The binding names the field
 * "presenter" with LOCAL type and no tag, gets the instance from the target's providePresenter,
 * and writes it to target.presenter.
 */
package app.auth.presenter;

import biz.i20.fire_android.feature.auth.magiclinkauthorization.MagicLinkAuthorizationVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class MagicLinkPresenterBinder extends PresenterBinder<MagicLinkAuthorizationVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<MagicLinkAuthorizationVm>> getPresenterFields() {
        com.arellomobile.mvp.presenter.PresenterField<MagicLinkAuthorizationVm> presenterBinding = new MagicLinkPresenterBinding();
        List<com.arellomobile.mvp.presenter.PresenterField<MagicLinkAuthorizationVm>> presenterBindings = new ArrayList<>();
        presenterBindings.add(presenterBinding);
        return presenterBindings;
    }

    public class MagicLinkPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<MagicLinkAuthorizationVm> {

        public MagicLinkPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, AuthorizationPresenter.class);
        }

        @Override
        public void bind(MagicLinkAuthorizationVm target, MvpPresenter presenter) {
            // The cast succeeds only if providePresenter returned an AuthorizationPresenter,
            // matching the class passed to super; any other type throws ClassCastException.
            target.presenter = (AuthorizationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MagicLinkAuthorizationVm target) {
            return target.providePresenter();
        }
    }
}
