package app.feed.fiery;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.d_2;
import f.c.a.g_2;
import f.c.a.k.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter of {@link FieryFeedFragment}
 */
public class FieryFeedPresenterBinder extends g_2<FieryFeedFragment> {

    @Override
    public List<a<FieryFeedFragment>> a() {

        // The fragment has a single presenter binding.
        List<a<FieryFeedFragment>> presenterBindings = new ArrayList<a<FieryFeedFragment>>();
        a<FieryFeedFragment> presenterBinding = new PresenterBinding();
        presenterBindings.add(presenterBinding);
        return presenterBindings;
    }

    public class PresenterBinding extends a<FieryFeedFragment> {
        public PresenterBinding() {
            // The field name "presenter" matches FieryFeedFragment.presenter. A LOCAL presenter
            // with a null tag is tied to this fragment rather than shared.
            super("presenter", PresenterType.LOCAL, null, FieryFeedPresenter.class);
        }

        @Override
        public void a(FieryFeedFragment target, d_2 presenter) {
            // The cast matches the class given to super above. Changing one without the other
            // fails at run time.
            target.presenter = (FieryFeedPresenter) presenter;
        }

        @Override
        public d_2<?> e(FieryFeedFragment delegated) {
            // Creation is delegated to the fragment, so the app component builds the presenter.
            return delegated.createPresenter();
        }
    }
}
