package app.fires.myfires;

import f.c.a.j_2;

/**
 * Supplies a new MyFiresViewState each time it is called.
 */
public class MyFiresFactory extends j_2 {
    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        return new MyFiresViewState();
    }
}
