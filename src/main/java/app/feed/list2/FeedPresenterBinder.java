/*
 * Tells the Moxy library how to create and inject the single presenter of a PlaylistByIdFragment.
 * getPresenterFields returns one binding; its providePresenter has the fragment build the
 * presenter, and its bind stores the result in the fragment's presenter field.
 */
package app.feed.list2;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FeedPresenterBinder extends PresenterBinder<PlaylistByIdFragment> {
    @Override
    public List<PresenterField<PlaylistByIdFragment>> getPresenterFields() {
        // A new list is built on every call, and its one entry gives the fragment exactly one
        // presenter field.
        List<PresenterField<PlaylistByIdFragment>> presenterBindings = new ArrayList<>();
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends PresenterField<PlaylistByIdFragment> {
        public PresenterBinding() {
            // Tag "presenter", LOCAL type and a null presenter id; the class named here has to
            // match the cast in bind.
            super("presenter", PresenterType.LOCAL, null, PlaylistByIdPresenter.class);
        }

        @Override
        public void bind(PlaylistByIdFragment playlistByIdFragment, MvpPresenter presenter) {
            // Writes straight into the fragment's presenter field, so that field must stay visible
            // within this package.
            playlistByIdFragment.presenter = (PlaylistByIdPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PlaylistByIdFragment playlistByIdFragment) {
            return playlistByIdFragment.createPresenter();
        }
    }
}
