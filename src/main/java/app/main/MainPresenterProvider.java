package app.main;

/**
 * Supplies the view-state holder that main screen presenters draw on.
 */
public class MainPresenterProvider extends f.c.a.j_2 {

    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        // A new instance on each call, so no command queue is shared.
        return new MainViewImpl();
    }
}
