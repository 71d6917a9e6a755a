package app.domain.model;

import f.c.a.f_2;
import f.c.a.j_2;

/**
 * Supplies the view state of the about-app screen.
 */
public class AboutAppBinder extends j_2 {

    @Override
    public f.c.a.l.a<? extends f_2> a() {
        // The double cast lets the raw state holder type pass as the wildcard return type.
        return (f.c.a.l.a<? extends f_2>) (f.c.a.l.a) new AboutAppStateHolder();
    }
}
