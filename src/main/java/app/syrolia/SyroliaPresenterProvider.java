package app.syrolia;

/**
 * Gives each request its own SyroliaViewState.
 */
public class SyroliaPresenterProvider extends f.c.a.j_2 {

    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        return new SyroliaViewState();
    }
}
