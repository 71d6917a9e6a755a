/*
 * Records each HistoryView call as a command and relays it to every attached view, so that a view
 * which attaches later can be restored from the queue. Each method builds its command and lets
 * mViewCommands.beforeApply queue it by the command's strategy. It then calls the same method on
 * each view in mViews, and calls afterApply only when a view was there. Most commands keep only
 * their latest instance; the error command is dropped once a view has shown it. The methods at the
 * end map other FeedView names onto these recorded ones.
 */
package app.history;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.Iterator;
import java.util.List;

public class HistoryViewImpl extends com.arellomobile.mvp.viewstate.MvpViewState<HistoryView> implements HistoryView {

    /**
     * Stores the message resource id given to showMessageRes under the tag setGapText. Replay
     * calls showMessageRes with that id, and a later message replaces an earlier one in the queue.
     */
    public class SetGapTextCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public final int value;

        public SetGapTextCommand(int value) {
            super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showMessageRes(this.value);
        }
    }

    /**
     * Uses the one-execution strategy. If no view is attached when this is issued, it waits in the
     * queue, is shown to the next view that attaches, and is then removed.
     */
    public class ShowCannotBeDisplayedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public ShowCannotBeDisplayedErrorCommand() {
            super("showActCannotBeDisplayedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.showActCannotBeDisplayedError();
        }
    }

    /**
     * Holds the list passed to onLoadMoreRawData. Only the most recent such list stays queued, so
     * earlier lists sent this way are not re-sent to a view that attaches later.
     */
    public class OnLoadMoreRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public final List<FeedItem> value;

        public OnLoadMoreRawDataCommand(List<FeedItem> value) {
            super("onLoadMoreRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.onLoadMoreRawData(this.value);
        }
    }

    /**
     * Takes no argument; repeated calls leave a single removeProgressItem entry in the queue.
     */
    public class RemoveProgressItemCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public RemoveProgressItemCommand() {
            super("removeProgressItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.removeProgressItem();
        }
    }

    /**
     * A newly attached view is scrolled to the top as well, because this strategy keeps the
     * command queued after it runs.
     */
    public class ListToTopCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public ListToTopCommand() {
            super("listToTop", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.listToTop();
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to that list after the
     * call are what a later view sees on replay.
     */
    public class SetRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public final List<FeedItem> value;

        public SetRawDataCommand(List<FeedItem> value) {
            super("setRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.setRawData(this.value);
        }
    }

    /**
     * Keeps only the latest clickable flag; an older true or false entry is removed when a new one
     * is queued.
     */
    public class SetItemsClickableCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public final boolean value;

        public SetItemsClickableCommand(boolean value) {
            super("setItemsClickable", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.setItemsClickable(this.value);
        }
    }

    public class SetGapVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public final boolean value;

        public SetGapVisibilityCommand(boolean value) {
            super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.setGapVisibility(this.value);
        }
    }

    /**
     * Only the last refreshing flag is replayed, so a view that attaches later matches the state
     * set most recently.
     */
    public class SetRefreshingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<HistoryView> {
        public final boolean value;

        public SetRefreshingCommand(boolean value) {
            super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(HistoryView mvpView) {
            mvpView.setRefreshing(this.value);
        }
    }

    @Override
    public void showActCannotBeDisplayedError() {
        HistoryViewImpl.ShowCannotBeDisplayedErrorCommand showCannotBeDisplayedErrorCommand = new HistoryViewImpl.ShowCannotBeDisplayedErrorCommand();
        // beforeApply runs before the views are touched, so the command is queued even when no
        // view is attached.
        this.mViewCommands.beforeApply(showCannotBeDisplayedErrorCommand);
        // With mViews null or empty the call is only queued. afterApply is then skipped, so this
        // one-execution command stays pending until a view attaches.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.showActCannotBeDisplayedError();
            }

            // Removes this one-execution command from the queue now that every attached view has
            // shown it.
            this.mViewCommands.afterApply(showCannotBeDisplayedErrorCommand);
        }
    }

    @Override
    public void setItemsClickable(boolean flag) {
        HistoryViewImpl.SetItemsClickableCommand setItemsClickableCommand = new HistoryViewImpl.SetItemsClickableCommand(flag);
        this.mViewCommands.beforeApply(setItemsClickableCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setItemsClickable(flag);
            }

            // For this strategy afterApply changes nothing, so the flag stays queued for views
            // that attach later.
            this.mViewCommands.afterApply(setItemsClickableCommand);
        }
    }

    @Override
    public void showMessageRes(int message) {
        // Wraps the id in SetGapTextCommand, so showMessageRes and the setGapText tag name the
        // same recorded entry.
        HistoryViewImpl.SetGapTextCommand setGapTextCommand = new HistoryViewImpl.SetGapTextCommand(message);
        this.mViewCommands.beforeApply(setGapTextCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.showMessageRes(message);
            }

            this.mViewCommands.afterApply(setGapTextCommand);
        }
    }

    @Override
    public void listToTop() {
        // Each call builds a fresh command; the strategy drops the previous ListToTopCommand, so
        // at most one stays queued.
        HistoryViewImpl.ListToTopCommand listToTopCommand = new HistoryViewImpl.ListToTopCommand();
        this.mViewCommands.beforeApply(listToTopCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.listToTop();
            }

            this.mViewCommands.afterApply(listToTopCommand);
        }
    }

    @Override
    public void removeProgressItem() {
        // The command is queued even when nothing is attached, so the next view removes its
        // progress item on restore.
        HistoryViewImpl.RemoveProgressItemCommand removeProgressItemCommand = new HistoryViewImpl.RemoveProgressItemCommand();
        this.mViewCommands.beforeApply(removeProgressItemCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.removeProgressItem();
            }

            this.mViewCommands.afterApply(removeProgressItemCommand);
        }
    }

    @Override
    public void setRawData(List<FeedItem> rawData) {
        // The list, whether empty or even null, is recorded and forwarded as given; this class
        // never inspects it.
        HistoryViewImpl.SetRawDataCommand setRawDataCommand = new HistoryViewImpl.SetRawDataCommand(rawData);
        this.mViewCommands.beforeApply(setRawDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setRawData(rawData);
            }

            this.mViewCommands.afterApply(setRawDataCommand);
        }
    }

    @Override
    public void setGapVisibility(boolean visible) {
        HistoryViewImpl.SetGapVisibilityCommand setGapVisibilityCommand = new HistoryViewImpl.SetGapVisibilityCommand(visible);
        this.mViewCommands.beforeApply(setGapVisibilityCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setGapVisibility(visible);
            }

            this.mViewCommands.afterApply(setGapVisibilityCommand);
        }
    }

    @Override
    public void onLoadMoreRawData(List<FeedItem> allRawData) {
        // Each record moves this command to the queue's end. A restore therefore replays the
        // latest setRawData and the latest onLoadMoreRawData in the order those calls were last
        // made.
        HistoryViewImpl.OnLoadMoreRawDataCommand onLoadMoreRawDataCommand = new HistoryViewImpl.OnLoadMoreRawDataCommand(allRawData);
        this.mViewCommands.beforeApply(onLoadMoreRawDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.onLoadMoreRawData(allRawData);
            }

            this.mViewCommands.afterApply(onLoadMoreRawDataCommand);
        }
    }

    @Override
    public void setRefreshing(boolean value) {
        HistoryViewImpl.SetRefreshingCommand setRefreshingCommand = new HistoryViewImpl.SetRefreshingCommand(value);
        // A false value is recorded just like true, replacing a pending true so that a reattached
        // view does not stay refreshing.
        this.mViewCommands.beforeApply(setRefreshingCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                HistoryView view = (HistoryView) iterator.next();
                view.setRefreshing(value);
            }

            this.mViewCommands.afterApply(setRefreshingCommand);
        }
    }

  /**
   * Recorded as the showActCannotBeDisplayedError command.
   */
  @Override public void showUnsupportedActType() {
    // Delegates rather than adding a command class, so both names share one queue entry and its
    // one-execution behaviour.
    showActCannotBeDisplayedError();
  }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    // The loading flag is passed through unchanged as the clickable value.
    setItemsClickable(loading);
  }


  /**
   * Recorded as the listToTop command.
   */
  @Override public void scrollToTop() {
    // Shares ListToTopCommand, so mixing scrollToTop and listToTop still leaves one queued entry.
    listToTop();
  }

  /**
   * Recorded as the removeProgressItem command.
   */
  @Override public void clearItems() {
    // Only removeProgressItem runs; any SetRawDataCommand already queued is left in place.
    removeProgressItem();
  }

  /**
   * Recorded as the setRawData command.
   */
  @Override public void setItems(List<FeedItem> items) {
    // Replaces any list queued by an earlier setRawData or setItems call.
    setRawData(items);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    // The empty flag becomes the gap visibility value with no inversion.
    setGapVisibility(empty);
  }

  /**
   * Recorded as the onLoadMoreRawData command.
   */
  @Override public void showItems(List<FeedItem> items) {
    // Routed to onLoadMoreRawData rather than setRawData, so it shares that command's queue slot.
    onLoadMoreRawData(items);
  }

  /**
   * Recorded as the setRefreshing command.
   */
  @Override public void setLoading(boolean loading) {
    // Maps to setRefreshing, while setLoading3 maps to setItemsClickable, so the two loading flags
    // are recorded separately.
    setRefreshing(loading);
  }
}
