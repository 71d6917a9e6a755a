/*
 * Tells Moxy how to fill PlaylistNgVm's presenter field with a local PlaylistIdRoute presenter,
 * which the view model itself builds.
 */
package app.playlist.presenter;

import app.fires.playlist.PlaylistIdRoute;

import biz.i20.fire_android.feature.playlistng.PlaylistNgVm;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PlaylistPresenterBinder extends PresenterBinder<PlaylistNgVm> {
    @Override
    public List<PresenterField<PlaylistNgVm>> getPresenterFields() {
        List<PresenterField<PlaylistNgVm>> bindings = new ArrayList<PresenterField<PlaylistNgVm>>();
        bindings.add(new PlaylistPresenterBinding());
        return bindings;
    }

    public class PlaylistPresenterBinding extends PresenterField<PlaylistNgVm> {
        public PlaylistPresenterBinding() {
            // The class named here must match the cast in bind, or binding throws
            // ClassCastException.
            super("presenter", PresenterType.LOCAL, null, PlaylistIdRoute.class);
        }

        @Override
        public void bind(PlaylistNgVm target, MvpPresenter presenter) {
            target.presenter = ((PlaylistIdRoute) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(PlaylistNgVm viewModel) {
            // Unlike the other binders in this document, construction is delegated to the view
            // model, so its buildComponent must return a PlaylistIdRoute for bind's cast to
            // succeed.
            return viewModel.buildComponent();
        }
    }
}
