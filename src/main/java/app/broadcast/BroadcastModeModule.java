package app.broadcast;

/**
 * Provides the {@link BroadcastModeDispatcher}.
 */
public class BroadcastModeModule extends f.c.a.j_2 {

    /**
     * @see f.c.a.j_2#a()
     */
    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        // Returns a new dispatcher on every call.
        return new BroadcastModeDispatcher();
    }
}
