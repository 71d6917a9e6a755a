package fireButton.view;

/**
 * Gives the framework a fresh dispatcher on each call to a.
 */
public class FireButtonViewDispatcherFactory extends f.c.a.j_2 {

    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        return new FireButtonViewDispatcher();
    }
}
