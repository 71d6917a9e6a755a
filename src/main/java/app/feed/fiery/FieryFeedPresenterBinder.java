/*
 * Connects FieryFeedFragment to its presenter. getPresenterFields returns one binding for the
 * field named presenter, marked LOCAL with no tag. Through that binding, providePresenter asks the
 * fragment's createPresenter for a new FieryFeedPresenter, and bind casts the presenter it
 * receives and writes it into the fragment's public field.
 */
package app.feed.fiery;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter of {@link FieryFeedFragment}
 */
public class FieryFeedPresenterBinder extends PresenterBinder<FieryFeedFragment> {

    @Override
    public List<PresenterField<FieryFeedFragment>> getPresenterFields() {

        List<PresenterField<FieryFeedFragment>> presenterBindings = new ArrayList<PresenterField<FieryFeedFragment>>();
        PresenterField<FieryFeedFragment> presenterBinding = new PresenterBinding();
        presenterBindings.add(presenterBinding);
        return presenterBindings;
    }

    public class PresenterBinding extends PresenterField<FieryFeedFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, FieryFeedPresenter.class);
        }

        @Override
        public void bind(FieryFeedFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // FieryFeedPresenter.
            target.presenter = (FieryFeedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FieryFeedFragment delegated) {
            return delegated.createPresenter();
        }
    }
}
