/*
 * Lets the MVP library give a BroadcastLiveVm its presenter: the one binding asks the view model
 * to build a presenter when the library needs a new one, then writes that presenter into the view
 * model's field.
 */
package app.broadcast.actions;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class BroadcastLivePresenterProvider extends PresenterBinder<BroadcastLiveVm> {

    @Override
    public List<PresenterField<BroadcastLiveVm>> getPresenterFields() {
        List<PresenterField<BroadcastLiveVm>> presenterFields = new ArrayList<>();
        presenterFields.add(new BroadcastLivePresenterProvider.BroadcastLivePresenterBinding());

        return presenterFields;
    }

    public class BroadcastLivePresenterBinding extends PresenterField<BroadcastLiveVm> {

        public BroadcastLivePresenterBinding() {
            // The class given here must be what createPresenter returns, because bind casts to it.
            super("presenter", PresenterType.LOCAL, null, BroadcastLivePresenter.class);
        }

        @Override
        public void bind(BroadcastLiveVm viewModel, MvpPresenter presenter) {
            // Throws ClassCastException if the presenter is not a BroadcastLivePresenter.
            viewModel.presenter = (BroadcastLivePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BroadcastLiveVm viewModel) {
            return viewModel.createPresenter();
        }
    }
}
