package app.history;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library how to create the history fragment's presenter and put it into the
 * fragment.
 */
public class HistoryPresenterBinder extends f.c.a.g_2<HistoryFragment> {

    public class PresenterBinding extends f.c.a.k.a<HistoryFragment> {

        public PresenterBinding() {
            // Binds the field named "presenter" as a LOCAL presenter with no tag, so each fragment
            // instance gets its own.
            super("presenter", PresenterType.LOCAL, null, HistoryPresenter.class);
        }

        /**
         * Writes the created or restored presenter into the public field, which must stay
         * non-private.
         */
        @Override
        public void a(HistoryFragment target, f.c.a.d_2 presenter) {
            target.presenter = (HistoryPresenter) presenter;
        }

        /**
         * The fragment makes the presenter itself, so it comes from the app component.
         */
        @Override
        public f.c.a.d_2<?> e(HistoryFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<f.c.a.k.a<HistoryFragment>> a() {
        List<f.c.a.k.a<HistoryFragment>> bindings = new ArrayList<>();
        bindings.add(new HistoryPresenterBinder.PresenterBinding());
        return bindings;
    }
}
