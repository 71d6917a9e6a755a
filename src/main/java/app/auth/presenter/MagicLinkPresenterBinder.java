package app.auth.presenter;

import biz.i20.fire_android.feature.auth.magiclinkauthorization.MagicLinkAuthorizationVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.d_2;
import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one presenter binding for the magic-link screen.
 */
public class MagicLinkPresenterBinder extends g_2<MagicLinkAuthorizationVm> {

    @Override
    public List<f.c.a.k.a<MagicLinkAuthorizationVm>> a() {
        f.c.a.k.a<MagicLinkAuthorizationVm> presenterBinding = new MagicLinkPresenterBinding();
        List<f.c.a.k.a<MagicLinkAuthorizationVm>> presenterBindings = new ArrayList<>();
        presenterBindings.add(presenterBinding);
        return presenterBindings;
    }

    public class MagicLinkPresenterBinding extends f.c.a.k.a<MagicLinkAuthorizationVm> {

        public MagicLinkPresenterBinding() {
            // Local presenter tagged "presenter", with no id, of type AuthorizationPresenter.
            super("presenter", PresenterType.LOCAL, null, AuthorizationPresenter.class);
        }

        @Override
        public void a(MagicLinkAuthorizationVm target, d_2 presenter) {
            // The cast holds only while the binding supplies AuthorizationPresenter instances.
            target.presenter = (AuthorizationPresenter) presenter;
        }

        @Override
        public d_2<?> e(MagicLinkAuthorizationVm target) {
            // The screen builds the presenter itself, which lets it pass in the token.
            return target.providePresenter();
        }
    }
}
