package app.history;

/**
 * Supplies the view-state holder that the presenter draws on for history screens.
 */
public class HistoryPresenterProvider extends f.c.a.j_2 {

    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        // A new instance on each call, so no command queue is shared between presenters.
        return new HistoryViewImpl();
    }
}
