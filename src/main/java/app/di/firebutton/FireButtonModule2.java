package app.di.firebutton;

import f.c.a.f_2;
import f.c.a.j_2;

/**
 * Supplies VoteViewState as the view state for the fire button screen.
 */
public class FireButtonModule2 extends j_2 {
    @Override
    public f.c.a.l.a<? extends f_2> a() {
        return new VoteViewState();
    }
}
