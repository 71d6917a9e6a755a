/*
 * Binds a BroadcastOnlinePresenter into BroadcastOnlineVm for the MVP library. The single field
 * binding asks the view model to build the presenter when one is needed. It then assigns the new
 * or stored presenter to the view model's presenter field.
 */
package app.broadcast.online;

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BroadcastOnlinePresenterProvider extends PresenterBinder<BroadcastOnlineVm> {

    @Override
    public List<PresenterField<BroadcastOnlineVm>> getPresenterFields() {
        List<PresenterField<BroadcastOnlineVm>> presenterFields = new ArrayList<>();
        // Each call returns a new list holding just this one binding.
        presenterFields.add(new BroadcastOnlinePresenterBinding());
        return presenterFields;
    }

    public class BroadcastOnlinePresenterBinding extends PresenterField<BroadcastOnlineVm> {
        public BroadcastOnlinePresenterBinding() {
            // The class given here must match what createPresenter returns, since bind casts to
            // it.
            super("presenter", PresenterType.LOCAL, null, BroadcastOnlinePresenter.class);
        }

        @Override
        public void bind(BroadcastOnlineVm viewModel, MvpPresenter presenter) {
            // Throws ClassCastException if the presenter is of any other class.
            viewModel.presenter = (BroadcastOnlinePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BroadcastOnlineVm viewModel) {
            return viewModel.createPresenter();
        }
    }
}
