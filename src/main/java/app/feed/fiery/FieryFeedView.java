package app.feed.fiery;

import biz.i20.fire_android.network.response.FeedItem;

import f.c.a.l.b_2;
import f.c.a.l.d.a;
import f.c.a.l.d.c_2;

import java.util.List;

/**
 * ViewState for {@link app.feed.fiery.FieryFeedMvpView}
 */
public class FieryFeedView
        extends f.c.a.l.a<FieryFeedMvpView>
        implements FieryFeedMvpView {
    @Override
    public void setRefreshing(boolean refreshing) {
        // The command is recorded in d before dispatch, so views that attach later get it
        // replayed.
        RefreshingCommand command = new RefreshingCommand(refreshing);
        d.b(command);
        // When no view is attached, the command stays in d without d.a being called, which keeps
        // it pending for the next view.
        if (e == null || e.isEmpty()) {
            return;
        }
        // The command goes to every attached view, in the order of e.
        for (FieryFeedMvpView view : e) {
            view.setRefreshing(refreshing);
        }
        // d is told the command was applied only after all views have received it.
        d.a(command);

    }

    @Override
    public void onLoadMoreRawData(List<FeedItem> items) {
        // The list is kept by reference, so replay uses whatever it holds at that time.
        LoadMoreRawDataCommand command = new LoadMoreRawDataCommand(items);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : e) {
            view.onLoadMoreRawData(items);
        }
        d.a(command);

    }

    @Override
    public void setGapVisibility(boolean visible) {
        GapVisibilityCommand command = new GapVisibilityCommand(visible);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : e) {
            view.setGapVisibility(visible);
        }
        d.a(command);

    }

    @Override
    public void setRawData(List<FeedItem> items) {
        SetRawDataCommand command = new SetRawDataCommand(items);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : e) {
            view.setRawData(items);
        }
        d.a(command);

    }

    @Override
    public void showActCannotBeDisplayedError() {
        // Built with c_2 rather than a, which gives it separate handling in d.
        ShowErrorCommand command = new ShowErrorCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : e) {
            view.showActCannotBeDisplayedError();
        }
        d.a(command);

    }

    @Override
    public void setGapText(int resId) {
        // The int is stored at call time and resolved only by the view when applied.
        GapTextCommand command = new GapTextCommand(resId);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : e) {
            view.setGapText(resId);
        }
        d.a(command);

    }

    @Override
    public void setItemsClickable(boolean itemsEnabled) {
        ItemsClickableCommand command = new ItemsClickableCommand(itemsEnabled);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : e) {
            view.setItemsClickable(itemsEnabled);
        }
        d.a(command);

    }

    @Override
    public void listToTop() {
        ListToTopCommand command = new ListToTopCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : e) {
            view.listToTop();
        }
        d.a(command);

    }

    @Override
    public void removeProgressItem() {
        RemoveProgressItemCommand command = new RemoveProgressItemCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : e) {
            view.removeProgressItem();
        }
        d.a(command);

    }

    public class RefreshingCommand
            extends b_2<FieryFeedMvpView> {
        public final boolean refreshing;

        public RefreshingCommand(boolean refreshing) {
            // The tag names the replayed view method. a.class picks the storage rule in d.
            super("setRefreshing", a.class);
            this.refreshing = refreshing;
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.setRefreshing(refreshing);
        }
    }


    public class LoadMoreRawDataCommand
            extends b_2<FieryFeedMvpView> {
        /**
         * Holds the caller's list itself, not a copy.
         */
        public final List<FeedItem> items;

        public LoadMoreRawDataCommand(List<FeedItem> items) {
            super("onLoadMoreRawData", a.class);
            this.items = items;
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.onLoadMoreRawData(items);
        }
    }


    public class GapVisibilityCommand
            extends b_2<FieryFeedMvpView> {
        public final boolean visible;

        public GapVisibilityCommand(boolean visible) {
            super("setGapVisibility", a.class);
            this.visible = visible;
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.setGapVisibility(visible);
        }
    }


    public class SetRawDataCommand
            extends b_2<FieryFeedMvpView> {
        /**
         * Holds the caller's list itself, not a copy.
         */
        public final List<FeedItem> items;

        public SetRawDataCommand(List<FeedItem> items) {
            super("setRawData", a.class);
            this.items = items;
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.setRawData(items);
        }
    }


    public class ShowErrorCommand
            extends b_2<FieryFeedMvpView> {
        public ShowErrorCommand() {
            // c_2 sets this command apart from the others in how d keeps it.
            super("showActCannotBeDisplayedError", c_2.class);
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.showActCannotBeDisplayedError();
        }
    }


    public class GapTextCommand
            extends b_2<FieryFeedMvpView> {
        public final int resId;

        public GapTextCommand(int resId) {
            super("setGapText", a.class);
            this.resId = resId;
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.setGapText(resId);
        }
    }


    public class ItemsClickableCommand
            extends b_2<FieryFeedMvpView> {
        public final boolean itemsEnabled;

        public ItemsClickableCommand(boolean itemsEnabled) {
            super("setItemsClickable", a.class);
            this.itemsEnabled = itemsEnabled;
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.setItemsClickable(itemsEnabled);
        }
    }


    public class ListToTopCommand
            extends b_2<FieryFeedMvpView> {
        public ListToTopCommand() {
            super("listToTop", a.class);
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.listToTop();
        }
    }


    public class RemoveProgressItemCommand
            extends b_2<FieryFeedMvpView> {
        public RemoveProgressItemCommand() {
            super("removeProgressItem", a.class);
        }

        @Override
        public void a(FieryFeedMvpView view) {
            view.removeProgressItem();
        }
    }
}
