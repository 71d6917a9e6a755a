package app.di.eula;

import f.c.a.j_2;

/**
 * Supplies EulaViewState as the view state for the EULA screen.
 */
public class EulaModule extends j_2 {
    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        return new EulaViewState();
    }
}
