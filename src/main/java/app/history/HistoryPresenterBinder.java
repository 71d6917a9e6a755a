/*
 * Connects HistoryFragment to its presenter for the Moxy framework. getPresenterFields lists one
 * binding, whose providePresenter asks the fragment for an instance and whose bind stores that
 * instance in the fragment's presenter field.
 */
package app.history;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class HistoryPresenterBinder extends com.arellomobile.mvp.PresenterBinder<HistoryFragment> {

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<HistoryFragment> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, HistoryPresenter.class);
        }

        @Override
        public void bind(HistoryFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast throws ClassCastException if the framework hands over anything other than a
            // HistoryPresenter.
            target.presenter = (HistoryPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(HistoryFragment target) {
            // Delegating to the fragment keeps the choice of presenter source in HistoryFragment.
            return target.providePresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<HistoryFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<HistoryFragment>> bindings = new ArrayList<>();
        bindings.add(new HistoryPresenterBinder.PresenterBinding());
        return bindings;
    }
}
