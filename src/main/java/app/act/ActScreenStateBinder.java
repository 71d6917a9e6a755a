package app.act;

/**
 * Supplies ActScreenViewState; the double cast fits the raw type to the wildcard.
 */
public class ActScreenStateBinder extends f.c.a.j_2 {
    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        return (f.c.a.l.a<? extends f.c.a.f_2>) (f.c.a.l.a) new ActScreenViewState();
    }
}
