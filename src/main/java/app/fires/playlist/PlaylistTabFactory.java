package app.fires.playlist;

import app.playlist.presenter.EmptyViewState;

import f.c.a.j_2;

/**
 * Supplies an EmptyViewState as the view state for the playlist tab.
 */
public class PlaylistTabFactory extends j_2 {
    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        // unchecked: the state is not typed to a view
        return (f.c.a.l.a<? extends f.c.a.f_2>) (f.c.a.l.a) new EmptyViewState();
    }
}
