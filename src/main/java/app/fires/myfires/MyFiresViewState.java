package app.fires.myfires;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.List;

/**
 * Each view call is wrapped in a command and passed to d.b before any view is touched. Attached
 * views in e are then called directly, and d.a gets the same command only when at least one view
 * was present.
 */
public class MyFiresViewState extends f.c.a.l.a<MyFiresView> implements MyFiresView {

    @Override
    public void showMessageRes(int textResId) {
        GapTextCommand command = new GapTextCommand(textResId);
        d.b(command);

        // The null check is required because e can be null, and an empty e skips both the loop and
        // d.a.
        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.showMessageRes(textResId);
            }
            d.a(command);
        }
    }

    @Override
    public void scrollToTop() {
        ListToTopCommand command = new ListToTopCommand();
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.scrollToTop();
            }
            d.a(command);
        }
    }

    @Override
    public void clearItems() {
        RemoveProgressCommand command = new RemoveProgressCommand();
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.clearItems();
            }
            d.a(command);
        }
    }

    @Override
    public void setItems(List<FeedItem> items) {
        RawDataCommand command = new RawDataCommand(items);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.setItems(items);
            }
            d.a(command);
        }
    }

    @Override
    public void setGapVisibility(boolean show) {
        GapVisibilityCommand command = new GapVisibilityCommand(show);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.setGapVisibility(show);
            }
            d.a(command);
        }
    }

    @Override
    public void showItems(List<FeedItem> items) {
        LoadMoreCommand command = new LoadMoreCommand(items);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.showItems(items);
            }
            d.a(command);
        }
    }

    @Override
    public void setLoading(boolean show) {
        RefreshingCommand command = new RefreshingCommand(show);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.setLoading(show);
            }
            d.a(command);
        }
    }

    @Override
    public void setItemsClickable(boolean show) {
        ItemsClickableCommand command = new ItemsClickableCommand(show);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.setItemsClickable(show);
            }
            d.a(command);
        }
    }

    @Override
    public void showUnsupportedActType() {
        ErrorCommand command = new ErrorCommand();
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (MyFiresView view : e) {
                view.showUnsupportedActType();
            }
            d.a(command);
        }
    }

    /**
     * Each command stores its argument in a final field so a.a can replay it on any view later.
     */
    public class GapVisibilityCommand extends f.c.a.l.b_2<MyFiresView> {
        public final boolean visible;

        public GapVisibilityCommand(boolean visible) {
            super("setGapVisibility", f.c.a.l.d.a.class);
            this.visible = visible;
        }

        @Override
        public void a(MyFiresView view) {
            view.setGapVisibility(visible);
        }
    }

    public class RefreshingCommand extends f.c.a.l.b_2<MyFiresView> {
        public final boolean refreshing;

        public RefreshingCommand(boolean refreshing) {
            super("setRefreshing", f.c.a.l.d.a.class);
            this.refreshing = refreshing;
        }

        @Override
        public void a(MyFiresView view) {
            view.setLoading(refreshing);
        }
    }

    public class LoadMoreCommand extends f.c.a.l.b_2<MyFiresView> {
        /**
         * Holds the caller's list reference, so later changes to that list show up when the
         * command replays.
         */
        public final List<FeedItem> items;

        public LoadMoreCommand(List<FeedItem> items) {
            super("onLoadMoreRawData", f.c.a.l.d.a.class);
            this.items = items;
        }

        @Override
        public void a(MyFiresView view) {
            view.showItems(items);
        }
    }

    public class RawDataCommand extends f.c.a.l.b_2<MyFiresView> {
        public final List<FeedItem> items;

        public RawDataCommand(List<FeedItem> items) {
            super("setRawData", f.c.a.l.d.a.class);
            this.items = items;
        }

        @Override
        public void a(MyFiresView view) {
            view.setItems(items);
        }
    }

    public class GapTextCommand extends f.c.a.l.b_2<MyFiresView> {
        public final int textResId;

        public GapTextCommand(int textResId) {
            super("setGapText", f.c.a.l.d.a.class);
            this.textResId = textResId;
        }

        @Override
        public void a(MyFiresView view) {
            view.showMessageRes(textResId);
        }
    }

    public class ItemsClickableCommand extends f.c.a.l.b_2<MyFiresView> {
        public final boolean clickable;

        public ItemsClickableCommand(boolean clickable) {
            super("setItemsClickable", f.c.a.l.d.a.class);
            this.clickable = clickable;
        }

        @Override
        public void a(MyFiresView view) {
            view.setItemsClickable(clickable);
        }
    }

    /**
     * Takes no arguments; replaying it shows the unsupported-act error again.
     */
    public class ErrorCommand extends f.c.a.l.b_2<MyFiresView> {
        public ErrorCommand() {
            super("showActCannotBeDisplayedError", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(MyFiresView view) {
            view.showUnsupportedActType();
        }
    }

    public class ListToTopCommand extends f.c.a.l.b_2<MyFiresView> {
        public ListToTopCommand() {
            super("listToTop", f.c.a.l.d.a.class);
        }

        @Override
        public void a(MyFiresView view) {
            view.scrollToTop();
        }
    }

    public class RemoveProgressCommand extends f.c.a.l.b_2<MyFiresView> {
        public RemoveProgressCommand() {
            super("removeProgressItem", f.c.a.l.d.a.class);
        }

        @Override
        public void a(MyFiresView view) {
            view.clearItems();
        }
    }
}
