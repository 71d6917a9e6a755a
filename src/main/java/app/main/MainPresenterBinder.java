package app.main;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library how to create the main fragment's presenter and put it into the fragment.
 */
public class MainPresenterBinder extends f.c.a.g_2<MainFragment> {

    public class PresenterBinding extends f.c.a.k.a<MainFragment> {

        public PresenterBinding() {
            // The "presenter" field is a LOCAL presenter with no tag, so each fragment instance
            // gets its own.
            super("presenter", PresenterType.LOCAL, null, MainPresenter.class);
        }

        /**
         * Writes the presenter into the public field, which must stay non-private.
         */
        @Override
        public void a(MainFragment target, f.c.a.d_2 presenter) {
            target.presenter = (MainPresenter) presenter;
        }

        /**
         * The presenter comes from the app component through the fragment.
         */
        @Override
        public f.c.a.d_2<?> e(MainFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<f.c.a.k.a<MainFragment>> a() {
        List<f.c.a.k.a<MainFragment>> bindings = new ArrayList<>();
        bindings.add(new MainPresenterBinder.PresenterBinding());
        return bindings;
    }
}
