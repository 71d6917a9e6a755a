package app.di.deeplink;

import biz.i20.fire_android.feature.deeplink.DeepLinkVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter fields of DeepLinkVm that the framework fills in; it has one entry, the
 * "presenter" field.
 */
public class DeepLinkPresenterBinder extends com.arellomobile.mvp.PresenterBinder<DeepLinkVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<DeepLinkVm>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<DeepLinkVm>> presenterAttachments = new ArrayList<>();
        presenterAttachments.add(new DeepLinkPresenterAttachment());
        return presenterAttachments;
    }

    public class DeepLinkPresenterAttachment extends com.arellomobile.mvp.presenter.PresenterField<DeepLinkVm> {

        public DeepLinkPresenterAttachment() {
            // The presenter is LOCAL with a null tag, and its class is DeepLinkPresenter, which must
            // match the cast in bind().
            super("presenter", PresenterType.LOCAL, null,
                    DeepLinkPresenter.class);
        }

        @Override
        public void bind(DeepLinkVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            // Writes straight to the field, so DeepLinkVm.presenter must stay non-private and of
            // type DeepLinkPresenter.
            target.presenter = (DeepLinkPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(DeepLinkVm target) {
            // The view itself builds the presenter through createPresenterFromLink.
            return target.createPresenterFromLink();
        }

    }
}
