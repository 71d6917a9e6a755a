package app.feature.vote.mvp;

import f.c.a.f_2;
import f.c.a.j_2;

public class VoteDialogViewStateBinder extends j_2 {
    /**
     * Each call returns a fresh view state, so no commands are shared between binds.
     */
    @Override public f.c.a.l.a<? extends f_2> a() {
        return new VoteDialogViewState();
    }
}
