package app.firebutton.mvp;

import f.c.a.j_2;

/**
 * Supplies a fresh view-state object each time one is requested.
 */
public class FullscreenViewStateProvider extends j_2 {

    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        return new FireButtonComponentViewState();
    }
}
