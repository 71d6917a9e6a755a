package app.di.deeplink;

import f.c.a.j_2;

/**
 * Supplies the view state for the deep link screen.
 */
public class DeepLinkModule extends j_2 {
    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        // the view state is typed over Object, so it is passed through the raw type
        return (f.c.a.l.a<? extends f.c.a.f_2>) (f.c.a.l.a) new DeepLinkViewState();
    }
}
