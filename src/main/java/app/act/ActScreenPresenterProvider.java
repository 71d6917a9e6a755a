/*
 * Connects ActScreenVm to a LOCAL ActRoutingPresenter for the MVP library. The single binding gets
 * the instance from the target's getActComponent, and bind stores it in target.component, even
 * though the binding's first constructor argument is "presenter".
 */
package app.act;

import biz.i20.fire_android.feature.actscreen.ActScreenVm;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ActScreenPresenterProvider extends com.arellomobile.mvp.PresenterBinder<ActScreenVm> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<ActScreenVm>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<ActScreenVm>> list = new ArrayList<>();
        list.add(new ActScreenPresenterBinding());
        return list;
    }

    public class ActScreenPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<ActScreenVm> {
        public ActScreenPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ActRoutingPresenter.class);
        }

        @Override
        public void bind(ActScreenVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.component = (ActRoutingPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(ActScreenVm target) {
            // Whatever getActComponent returns must be an ActRoutingPresenter, or the cast in bind
            // throws a ClassCastException.
            return target.getActComponent();
        }
    }
}
