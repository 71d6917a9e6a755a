/*
 * Tells Moxy how to create the SpecialSectionPresenter for a SpecialSectionFragment and put it
 * into the fragment. Moxy reads the single field binding from getPresenterFields. It calls
 * providePresenter only when it has no stored presenter for that field, then calls bind to place
 * the presenter in the fragment's presenter field.
 */
package app.fires.feed;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class FeedPresenterBinder extends PresenterBinder<SpecialSectionFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<SpecialSectionFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<SpecialSectionFragment>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<SpecialSectionFragment> {
        public PresenterBinding() {
            // The "presenter" tag with LOCAL scope keeps one presenter per fragment instead of one
            // shared globally.
            super("presenter", PresenterType.LOCAL, null, SpecialSectionPresenter.class);
        }

        @Override
        public void bind(SpecialSectionFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.presenter = (SpecialSectionPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(SpecialSectionFragment target) {
            // The fragment's own component lookup does the creation.
            return target.getPresenterFromComponent();
        }
    }
}
