package app.fires.feed;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.List;

/**
 * Follows the same pattern as MyFiresViewState for SpecialSectionView. The command is passed to
 * d.b first, then attached views in e are called, and d.a receives the command only when e is
 * non-null and non-empty.
 */
public class FeedViewState extends f.c.a.l.a<SpecialSectionView> implements SpecialSectionView {

    @Override
    public void showMessageRes(int textResId) {
        FeedGapTextCommand command = new FeedGapTextCommand(textResId);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.showMessageRes(textResId);
            }
            d.a(command);
        }
    }

    @Override
    public void scrollToTop() {
        FeedListToTopCommand command = new FeedListToTopCommand();
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.scrollToTop();
            }
            d.a(command);
        }
    }

    @Override
    public void clearItems() {
        FeedRemoveProgressCommand command = new FeedRemoveProgressCommand();
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.clearItems();
            }
            d.a(command);
        }
    }

    @Override
    public void setItems(List<FeedItem> items) {
        FeedRawDataCommand command = new FeedRawDataCommand(items);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.setItems(items);
            }
            d.a(command);
        }
    }

    @Override
    public void setGapVisibility(boolean show) {
        FeedGapVisibilityCommand command = new FeedGapVisibilityCommand(show);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.setGapVisibility(show);
            }
            d.a(command);
        }
    }

    @Override
    public void showItems(List<FeedItem> items) {
        FeedLoadMoreCommand command = new FeedLoadMoreCommand(items);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.showItems(items);
            }
            d.a(command);
        }
    }

    @Override
    public void setLoading(boolean show) {
        FeedRefreshingCommand command = new FeedRefreshingCommand(show);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.setLoading(show);
            }
            d.a(command);
        }
    }

    @Override
    public void setItemsClickable(boolean show) {
        FeedItemsClickableCommand command = new FeedItemsClickableCommand(show);
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.setItemsClickable(show);
            }
            d.a(command);
        }
    }

    @Override
    public void showUnsupportedActType() {
        FeedErrorCommand command = new FeedErrorCommand();
        d.b(command);

        if (e != null && !e.isEmpty()) {
            for (SpecialSectionView view : e) {
                view.showUnsupportedActType();
            }
            d.a(command);
        }
    }

    public class FeedGapVisibilityCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public final boolean visible;

        public FeedGapVisibilityCommand(boolean visible) {
            super("setGapVisibility", f.c.a.l.d.a.class);
            this.visible = visible;
        }

        @Override
        public void a(SpecialSectionView view) {
            view.setGapVisibility(visible);
        }
    }

    public class FeedRefreshingCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public final boolean refreshing;

        public FeedRefreshingCommand(boolean refreshing) {
            super("setRefreshing", f.c.a.l.d.a.class);
            this.refreshing = refreshing;
        }

        @Override
        public void a(SpecialSectionView view) {
            view.setLoading(refreshing);
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public class FeedLoadMoreCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public final List<FeedItem> items;

        public FeedLoadMoreCommand(List<FeedItem> items) {
            super("onLoadMoreRawData", f.c.a.l.d.a.class);
            this.items = items;
        }

        @Override
        public void a(SpecialSectionView view) {
            view.showItems(items);
        }
    }

    public class FeedRawDataCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public final List<FeedItem> items;

        public FeedRawDataCommand(List<FeedItem> items) {
            super("setRawData", f.c.a.l.d.a.class);
            this.items = items;
        }

        @Override
        public void a(SpecialSectionView view) {
            view.setItems(items);
        }
    }

    public class FeedGapTextCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public final int textResId;

        public FeedGapTextCommand(int textResId) {
            super("setGapText", f.c.a.l.d.a.class);
            this.textResId = textResId;
        }

        @Override
        public void a(SpecialSectionView view) {
            view.showMessageRes(textResId);
        }
    }

    public class FeedItemsClickableCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public final boolean clickable;

        public FeedItemsClickableCommand(boolean clickable) {
            super("setItemsClickable", f.c.a.l.d.a.class);
            this.clickable = clickable;
        }

        @Override
        public void a(SpecialSectionView view) {
            view.setItemsClickable(clickable);
        }
    }

    /**
     * Carries no state; replaying it shows the unsupported-act error.
     */
    public class FeedErrorCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public FeedErrorCommand() {
            super("showActCannotBeDisplayedError", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(SpecialSectionView view) {
            view.showUnsupportedActType();
        }
    }

    public class FeedListToTopCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public FeedListToTopCommand() {
            super("listToTop", f.c.a.l.d.a.class);
        }

        @Override
        public void a(SpecialSectionView view) {
            view.scrollToTop();
        }
    }

    public class FeedRemoveProgressCommand extends f.c.a.l.b_2<SpecialSectionView> {
        public FeedRemoveProgressCommand() {
            super("removeProgressItem", f.c.a.l.d.a.class);
        }

        @Override
        public void a(SpecialSectionView view) {
            view.clearItems();
        }
    }
}
