package app.act;

/**
 * Supplies ActScreenViewProxy as the view state of the act screen.
 */
public class ActScreenViewBinder extends f.c.a.j_2 {
    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        return new ActScreenViewProxy();
    }
}
