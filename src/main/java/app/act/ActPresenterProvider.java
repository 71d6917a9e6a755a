/*
 * Connects ActVm's presenter field to the MVP library: getPresenterFields returns one binding that
 * declares a LOCAL ActPresenter, gets the instance from the target's createPresenter, and bind
 * then writes it into target.presenter with a cast.
 */
package app.act;

import biz.i20.fire_android.feature.actscreen.ActPresenter;
import biz.i20.fire_android.feature.actscreen.ActVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ActPresenterProvider extends com.arellomobile.mvp.PresenterBinder<ActVm> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<ActVm>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<ActVm>> list = new ArrayList<>();
        list.add(new ActPresenterBinding());
        return list;
    }

    public class ActPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<ActVm> {
        public ActPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ActPresenter.class);
        }

        @Override
        public void bind(ActVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast succeeds only if createPresenter returns an ActPresenter; any other
            // presenter type fails here with a ClassCastException.
            target.presenter = (ActPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(ActVm target) {
            return target.createPresenter();
        }
    }
}
