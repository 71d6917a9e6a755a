package app.fires.playlist;

import biz.i20.fire_android.feature.main.section.main.playlist.PlaylistVm;

import com.arellomobile.mvp.presenter.PresenterType;

import f.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one LOCAL presenter, tagged "presenter", into a PlaylistVm.
 */
public class PlaylistPresenterBinder extends g_2<PlaylistVm> {
    @Override
    public List<f.c.a.k.a<PlaylistVm>> a() {
        // The list always holds exactly one binding.
        List<f.c.a.k.a<PlaylistVm>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        return presenters;
    }

    /**
     * The binding is tagged "presenter" with no presenter id, and PlaylistNameRoute is the
     * expected presenter class.
     */
    public class PresenterBinding extends f.c.a.k.a<PlaylistVm> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, PlaylistNameRoute.class);
        }

        @Override
        public void a(PlaylistVm target, f.c.a.d_2 presenter) {
            target.presenter = (PlaylistNameRoute) presenter;
        }

        @Override
        public f.c.a.d_2<?> e(PlaylistVm target) {
            return target.buildComponent();
        }
    }
}
