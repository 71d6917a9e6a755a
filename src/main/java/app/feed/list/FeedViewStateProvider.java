package app.feed.list;

import f.c.a.f_2;
import f.c.a.j_2;

/**
 * Viewstateprovider for {@link FinishedBroadcastsView}
 */
public class FeedViewStateProvider extends j_2 {

    /**
     * Supplies a new, empty view state, so no commands are carried over from any earlier instance.
     */
    @Override
    public f.c.a.l.a<? extends f_2> a() {
        return new FeedListView();
    }
}
