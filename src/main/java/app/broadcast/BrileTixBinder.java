package app.broadcast;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.briletix.BrileTixPresenter;
import to.fire.mobile.sdk.briletix.BrileTixVm;

/**
 * Mvp binder
 */
public class BrileTixBinder extends com.arellomobile.mvp.PresenterBinder<BrileTixVm> {

    /**
     * @see com.arellomobile.mvp.PresenterBinder#getPresenterFields()
     */
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<BrileTixVm>> getPresenterFields() {
        // A list holding a single presenter binding.
        List<com.arellomobile.mvp.presenter.PresenterField<BrileTixVm>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    /**
     * Ties the view model's presenter field to a local presenter of type
     * BrileTixPresenter.
     */
    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<BrileTixVm> {

        /**
         * Constructor.
         */
        public PresenterBinding() {
            // Tag "presenter", LOCAL type, null third argument, and the presenter class.
            super(
                "presenter",
                PresenterType.LOCAL,
                null,
                BrileTixPresenter.class
            );
        }

        /**
         * The cast assumes the presenter passed in was built by providePresenter(), which uses the view model's
         * createPresenter().
         */
        @Override
        public void bind(BrileTixVm viewModel, com.arellomobile.mvp.MvpPresenter presenter) {
            viewModel.presenter = (BrileTixPresenter) presenter;
        }

        /**
         * The view model creates its own presenter.
         */
        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(BrileTixVm viewModel) {
            return viewModel.createPresenter();
        }
    }
}
