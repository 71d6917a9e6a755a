package app.di.deeplink;

import biz.i20.fire_android.feature.deeplink.DeepLinkVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter fields of DeepLinkVm that the framework fills in; it has one entry, the
 * "presenter" field.
 */
public class DeepLinkPresenterBinder extends f.c.a.g_2<DeepLinkVm> {

    @Override
    public List<f.c.a.k.a<DeepLinkVm>> a() {
        List<f.c.a.k.a<DeepLinkVm>> presenterAttachments = new ArrayList<>();
        presenterAttachments.add(new DeepLinkPresenterAttachment());
        return presenterAttachments;
    }

    public class DeepLinkPresenterAttachment extends f.c.a.k.a<DeepLinkVm> {

        public DeepLinkPresenterAttachment() {
            // The presenter is LOCAL with a null tag, and its class is EulaPresenter2, which must
            // match the cast in a().
            super("presenter", PresenterType.LOCAL, null,
                    EulaPresenter2.class);
        }

        @Override
        public void a(DeepLinkVm target, f.c.a.d_2 presenter) {
            // Writes straight to the field, so DeepLinkVm.presenter must stay non-private and of
            // type EulaPresenter2.
            target.presenter = (EulaPresenter2) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(DeepLinkVm target) {
            // The view itself builds the presenter through createPresenterFromLink.
            return target.createPresenterFromLink();
        }

    }
}
