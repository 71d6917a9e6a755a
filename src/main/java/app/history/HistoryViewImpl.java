package app.history;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.Iterator;
import java.util.List;

/**
 * Relays each view call to every attached view and keeps it in a queue, so views attached later
 * get the current state replayed.
 */
public class HistoryViewImpl extends f.c.a.l.a<HistoryView> implements HistoryView {

    /**
     * Wraps setGapText so it can be queued and replayed on views attached later.
     */
    public class SetGapTextCommand extends f.c.a.l.b_2<HistoryView> {
        public final int value;

        public SetGapTextCommand(int value) {
            // The strategy class passed with each command sets how the queue keeps it; this one
            // uses the same class as most commands here.
            super("setGapText", f.c.a.l.d.a.class);
            this.value = value;
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.setGapText(this.value);
        }
    }

    /**
     * Wraps the error display so it can be queued.
     */
    public class ShowCannotBeDisplayedErrorCommand extends f.c.a.l.b_2<HistoryView> {
        public ShowCannotBeDisplayedErrorCommand() {
            // Uses a different strategy class from every other command here, so the error is
            // queued and kept by its own rule.
            super("showActCannotBeDisplayedError", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.showActCannotBeDisplayedError();
        }
    }

    /**
     * Holds the list reference itself, not a copy, so later changes to that list show up on
     * replay.
     */
    public class OnLoadMoreRawDataCommand extends f.c.a.l.b_2<HistoryView> {
        public final List<FeedItem> value;

        public OnLoadMoreRawDataCommand(List<FeedItem> value) {
            super("onLoadMoreRawData", f.c.a.l.d.a.class);
            this.value = value;
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.onLoadMoreRawData(this.value);
        }
    }

    /**
     * Wraps removal of the progress row for the queue.
     */
    public class RemoveProgressItemCommand extends f.c.a.l.b_2<HistoryView> {
        public RemoveProgressItemCommand() {
            super("removeProgressItem", f.c.a.l.d.a.class);
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.removeProgressItem();
        }
    }

    /**
     * Wraps the scroll to the top of the list for the queue.
     */
    public class ListToTopCommand extends f.c.a.l.b_2<HistoryView> {
        public ListToTopCommand() {
            super("listToTop", f.c.a.l.d.a.class);
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.listToTop();
        }
    }

    /**
     * Holds the full data list by reference for replay on views attached later.
     */
    public class SetRawDataCommand extends f.c.a.l.b_2<HistoryView> {
        public final List<FeedItem> value;

        public SetRawDataCommand(List<FeedItem> value) {
            super("setRawData", f.c.a.l.d.a.class);
            this.value = value;
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.setRawData(this.value);
        }
    }

    /**
     * Wraps the clickable flag for the queue.
     */
    public class SetItemsClickableCommand extends f.c.a.l.b_2<HistoryView> {
        public final boolean value;

        public SetItemsClickableCommand(boolean value) {
            super("setItemsClickable", f.c.a.l.d.a.class);
            this.value = value;
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.setItemsClickable(this.value);
        }
    }

    /**
     * Wraps gap visibility for the queue.
     */
    public class SetGapVisibilityCommand extends f.c.a.l.b_2<HistoryView> {
        public final boolean value;

        public SetGapVisibilityCommand(boolean value) {
            super("setGapVisibility", f.c.a.l.d.a.class);
            this.value = value;
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.setGapVisibility(this.value);
        }
    }

    /**
     * Wraps the refreshing flag for the queue.
     */
    public class SetRefreshingCommand extends f.c.a.l.b_2<HistoryView> {
        public final boolean value;

        public SetRefreshingCommand(boolean value) {
            super("setRefreshing", f.c.a.l.d.a.class);
            this.value = value;
        }

        @Override
        public void a(HistoryView mvpView) {
            mvpView.setRefreshing(this.value);
        }
    }

    /**
     * Every method below follows one order: queue the command, call each attached view, then
     * report the command as applied. With no views attached, the last step is skipped and the
     * command waits for a later view.
     */
    @Override
    public void showActCannotBeDisplayedError() {
        HistoryViewImpl.ShowCannotBeDisplayedErrorCommand showCannotBeDisplayedErrorCommand = new HistoryViewImpl.ShowCannotBeDisplayedErrorCommand();
        // Queued before any view is called, so a view attached during dispatch still finds it.
        this.d.b(showCannotBeDisplayedErrorCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.showActCannotBeDisplayedError();
            }

            // Reported as applied only after every current view got the call, so the queue can
            // apply its strategy.
            this.d.a(showCannotBeDisplayedErrorCommand);
        }
    }

    @Override
    public void setItemsClickable(boolean flag) {
        HistoryViewImpl.SetItemsClickableCommand setItemsClickableCommand = new HistoryViewImpl.SetItemsClickableCommand(flag);
        this.d.b(setItemsClickableCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setItemsClickable(flag);
            }

            this.d.a(setItemsClickableCommand);
        }
    }

    @Override
    public void setGapText(int message) {
        HistoryViewImpl.SetGapTextCommand setGapTextCommand = new HistoryViewImpl.SetGapTextCommand(message);
        this.d.b(setGapTextCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setGapText(message);
            }

            this.d.a(setGapTextCommand);
        }
    }

    @Override
    public void listToTop() {
        HistoryViewImpl.ListToTopCommand listToTopCommand = new HistoryViewImpl.ListToTopCommand();
        this.d.b(listToTopCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.listToTop();
            }

            this.d.a(listToTopCommand);
        }
    }

    @Override
    public void removeProgressItem() {
        HistoryViewImpl.RemoveProgressItemCommand removeProgressItemCommand = new HistoryViewImpl.RemoveProgressItemCommand();
        this.d.b(removeProgressItemCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.removeProgressItem();
            }

            this.d.a(removeProgressItemCommand);
        }
    }

    /**
     * The list goes to the views and to the queue without a copy.
     */
    @Override
    public void setRawData(List<FeedItem> rawData) {
        HistoryViewImpl.SetRawDataCommand setRawDataCommand = new HistoryViewImpl.SetRawDataCommand(rawData);
        this.d.b(setRawDataCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setRawData(rawData);
            }

            this.d.a(setRawDataCommand);
        }
    }

    @Override
    public void setGapVisibility(boolean visible) {
        HistoryViewImpl.SetGapVisibilityCommand setGapVisibilityCommand = new HistoryViewImpl.SetGapVisibilityCommand(visible);
        this.d.b(setGapVisibilityCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setGapVisibility(visible);
            }

            this.d.a(setGapVisibilityCommand);
        }
    }

    /**
     * Despite the "more" in the name, the parameter carries all data, not only the new page.
     */
    @Override
    public void onLoadMoreRawData(List<FeedItem> allRawData) {
        HistoryViewImpl.OnLoadMoreRawDataCommand onLoadMoreRawDataCommand = new HistoryViewImpl.OnLoadMoreRawDataCommand(allRawData);
        this.d.b(onLoadMoreRawDataCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.onLoadMoreRawData(allRawData);
            }

            this.d.a(onLoadMoreRawDataCommand);
        }
    }

    @Override
    public void setRefreshing(boolean value) {
        HistoryViewImpl.SetRefreshingCommand setRefreshingCommand = new HistoryViewImpl.SetRefreshingCommand(value);
        this.d.b(setRefreshingCommand);
        if (this.e != null && !this.e.isEmpty()) {
            Iterator iterator = this.e.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setRefreshing(value);
            }

            this.d.a(setRefreshingCommand);
        }
    }
}
