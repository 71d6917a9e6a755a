/*
 * Tells the Moxy library how to create and inject the single presenter of a
 * PlaylistByNameFragment. getPresenterFields returns one binding; its providePresenter asks the
 * fragment to build the presenter, and its bind writes the result back into the fragment's
 * presenter field.
 */
package app.feed.list2;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FeedPagePresenterBinder extends PresenterBinder<PlaylistByNameFragment> {
    @Override
    public List<PresenterField<PlaylistByNameFragment>> getPresenterFields() {
        // A new list is built on each call, and with one entry the fragment has exactly one
        // presenter field.
        List<PresenterField<PlaylistByNameFragment>> presenterBindings = new ArrayList<>();
        presenterBindings.add(new PagePresenterBinding());
        return presenterBindings;
    }

    public class PagePresenterBinding extends PresenterField<PlaylistByNameFragment> {
        public PagePresenterBinding() {
            // Tag "presenter", LOCAL type and a null presenter id; the class given here must agree
            // with the cast in bind.
            super("presenter", PresenterType.LOCAL, null, PlaylistByNamePresenter.class);
        }

        @Override
        public void bind(PlaylistByNameFragment playlistFragment, MvpPresenter presenter) {
            // Assigns straight to the fragment's presenter field, so that field has to stay
            // reachable from this package.
            playlistFragment.presenter = (PlaylistByNamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PlaylistByNameFragment playlistFragment) {
            return playlistFragment.createPresenter();
        }
    }
}
