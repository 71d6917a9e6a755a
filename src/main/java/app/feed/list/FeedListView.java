package app.feed.list;

import biz.i20.fire_android.network.response.FeedItem;

import f.c.a.l.b_2;
import f.c.a.l.d.a;
import f.c.a.l.d.c_2;

import java.util.List;

/**
 * ViewState implementation for {@link FinishedBroadcastsView}
 */
public class FeedListView
        extends f.c.a.l.a<FinishedBroadcastsView>
        implements FinishedBroadcastsView {
    @Override
    public void setRefreshing(boolean refreshing) {
        // Every method has the same shape. It records the command in d first, replays it to each
        // attached view, then notifies d that it was applied. A view that attaches later can then
        // be brought up to date from d.
        RefreshingCommand command = new RefreshingCommand(refreshing);
        d.b(command);
        // With no views attached, the command stays recorded in d but d.a is never called for it.
        // Pending commands like this are what gets replayed when a view attaches.
        if (e == null || e.isEmpty()) {
            return;
        }
        // The loop runs over e as it is. A view added or removed during the loop would change e
        // while it is being iterated.
        for (FinishedBroadcastsView view : e) {
            view.setRefreshing(refreshing);
        }
        d.a(command);
    }

    @Override
    public void onLoadMoreRawData(List<FeedItem> items) {
        // The list is kept by reference. A caller that later changes it also changes what gets
        // replayed.
        LoadMoreRawDataCommand command = new LoadMoreRawDataCommand(items);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : e) {
            view.onLoadMoreRawData(items);
        }
        d.a(command);

    }

    @Override
    public void setGapVisibility(boolean visible) {
        // The boolean is captured at call time, so replay shows the last value passed rather than
        // the current state.
        GapVisibilityCommand command = new GapVisibilityCommand(visible);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : e) {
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
        for (FinishedBroadcastsView view : e) {
            view.setRawData(items);
        }
        d.a(command);

    }

    @Override
    public void showActCannotBeDisplayedError() {
        // Unlike the other commands, this one is built with c_2 instead of a. How d keeps a
        // command depends on that class, so this one is stored differently from the rest.
        ShowErrorCommand command = new ShowErrorCommand();
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : e) {
            view.showActCannotBeDisplayedError();
        }
        d.a(command);

    }

    @Override
    public void setGapText(int resId) {
        // The resource id is stored as a plain int and is only resolved by the view, at replay
        // time.
        GapTextCommand command = new GapTextCommand(resId);
        d.b(command);
        if (e == null || e.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : e) {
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
        for (FinishedBroadcastsView view : e) {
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
        for (FinishedBroadcastsView view : e) {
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
        for (FinishedBroadcastsView view : e) {
            view.removeProgressItem();
        }
        d.a(command);

    }

    public class RefreshingCommand
            extends b_2<FinishedBroadcastsView> {
        public final boolean refreshing;

        public RefreshingCommand(boolean refreshing) {
            // The tag passed here matches the view method the command replays. The class argument
            // decides how d stores the command.
            super("setRefreshing", a.class);
            this.refreshing = refreshing;
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.setRefreshing(refreshing);
        }
    }


    public class LoadMoreRawDataCommand
            extends b_2<FinishedBroadcastsView> {
        /**
         * Holds the caller's list itself, not a copy.
         */
        public final List<FeedItem> items;

        public LoadMoreRawDataCommand(List<FeedItem> items) {
            super("onLoadMoreRawData", a.class);
            this.items = items;
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.onLoadMoreRawData(items);
        }
    }


    public class GapVisibilityCommand
            extends b_2<FinishedBroadcastsView> {
        public final boolean visible;

        public GapVisibilityCommand(boolean visible) {
            super("setGapVisibility", a.class);
            this.visible = visible;
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.setGapVisibility(visible);
        }
    }


    public class SetRawDataCommand
            extends b_2<FinishedBroadcastsView> {
        /**
         * Holds the caller's list itself, not a copy.
         */
        public final List<FeedItem> items;

        public SetRawDataCommand(List<FeedItem> items) {
            super("setRawData", a.class);
            this.items = items;
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.setRawData(items);
        }
    }


    public class ShowErrorCommand
            extends b_2<FinishedBroadcastsView> {
        public ShowErrorCommand() {
            // c_2 rather than a, so the error is handled by d differently from the state-setting
            // commands.
            super("showActCannotBeDisplayedError", c_2.class);
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.showActCannotBeDisplayedError();
        }
    }


    public class GapTextCommand
            extends b_2<FinishedBroadcastsView> {
        public final int resId;

        public GapTextCommand(int resId) {
            super("setGapText", a.class);
            this.resId = resId;
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.setGapText(resId);
        }
    }


    public class ItemsClickableCommand
            extends b_2<FinishedBroadcastsView> {
        public final boolean itemsEnabled;

        public ItemsClickableCommand(boolean itemsEnabled) {
            super("setItemsClickable", a.class);
            this.itemsEnabled = itemsEnabled;
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.setItemsClickable(itemsEnabled);
        }
    }


    public class ListToTopCommand
            extends b_2<FinishedBroadcastsView> {
        public ListToTopCommand() {
            super("listToTop", a.class);
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.listToTop();
        }
    }


    public class RemoveProgressItemCommand
            extends b_2<FinishedBroadcastsView> {
        public RemoveProgressItemCommand() {
            super("removeProgressItem", a.class);
        }

        @Override
        public void a(FinishedBroadcastsView view) {
            view.removeProgressItem();
        }
    }

}
