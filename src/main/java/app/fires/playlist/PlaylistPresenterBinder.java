/*
 * Tells Moxy how to give a PlaylistVm its PlaylistNameRoute presenter through one LOCAL field
 * binding. When no presenter is stored, the binding builds one through the target's
 * buildComponent. It then casts the presenter and assigns it to target.presenter.
 */
package app.fires.playlist;

import biz.i20.fire_android.feature.main.section.main.playlist.PlaylistVm;

import com.arellomobile.mvp.presenter.PresenterType;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class PlaylistPresenterBinder extends PresenterBinder<PlaylistVm> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<PlaylistVm>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<PlaylistVm>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<PlaylistVm> {
        public PresenterBinding() {
            // The "presenter" tag with LOCAL scope binds one presenter per PlaylistVm.
            super("presenter", PresenterType.LOCAL, null, PlaylistNameRoute.class);
        }

        @Override
        public void bind(PlaylistVm target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.presenter = (PlaylistNameRoute) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(PlaylistVm target) {
            // The returned object must be a PlaylistNameRoute, or the cast in bind fails.
            return target.buildComponent();
        }
    }
}
