package app.fires.feed;

import f.c.a.j_2;

/**
 * Supplies a new FeedViewState each time it is called.
 */
public class FeedFactory extends j_2 {
    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        return new FeedViewState();
    }
}
