/*
 * Tells the MVP library how to fill the presenter field of FullscreenFireButtonVm.
 * getPresenterFields returns a single binding: the library asks that binding for a presenter,
 * which comes from the target's createPresenter, and later passes the presenter back to bind,
 * which casts it into target.presenter.
 */
package app.firebutton.mvp;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonVm;

public class FullscreenFireButtonPresenterBinder extends com.arellomobile.mvp.PresenterBinder<FullscreenFireButtonVm> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<FullscreenFireButtonVm>> getPresenterFields() {
        // Builds a new one-element list on each call.
        List<com.arellomobile.mvp.presenter.PresenterField<FullscreenFireButtonVm>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<FullscreenFireButtonVm> {

        public PresenterBinding() {
            // Field tag "presenter", a LOCAL presenter and a null presenter id; the class argument
            // gives the library the presenter type.
            super("presenter", PresenterType.LOCAL, null, FullscreenFireButtonPresenter.class);
        }

        @Override
        public void bind(FullscreenFireButtonVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            // Throws ClassCastException if the library hands over anything other than a
            // FullscreenFireButtonPresenter.
            target.presenter = (FullscreenFireButtonPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(FullscreenFireButtonVm target) {
            // The view model alone decides which instance is created.
            return target.createPresenter();
        }
    }
}
