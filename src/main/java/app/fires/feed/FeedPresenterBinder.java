package app.fires.feed;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one LOCAL presenter, tagged "presenter", into a SpecialSectionFragment.
 */
public class FeedPresenterBinder extends g_2<SpecialSectionFragment> {
    @Override
    public List<f.c.a.k.a<SpecialSectionFragment>> a() {
        List<f.c.a.k.a<SpecialSectionFragment>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        return presenters;
    }

    /**
     * Expects a SpecialSectionPresenter, with no presenter id.
     */
    public class PresenterBinding extends f.c.a.k.a<SpecialSectionFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, SpecialSectionPresenter.class);
        }

        @Override
        public void a(SpecialSectionFragment target, f.c.a.d_2 presenter) {
            target.presenter = (SpecialSectionPresenter) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(SpecialSectionFragment target) {
            return target.getPresenterFromComponent();
        }
    }
}
