package app.feed.fiery;

import f.c.a.f_2;
import f.c.a.j_2;

/**
 * ViewStateProvider for {@link app.feed.fiery.FieryFeedMvpView}
 */
public class FieryFeedViewStateProvider extends j_2 {
    /**
     * Each call returns a new, empty view state.
     */
    @Override
    public f.c.a.l.a<? extends f_2> a() {
        return new FieryFeedView();
    }
}
