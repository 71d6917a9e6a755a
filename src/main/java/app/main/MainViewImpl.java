/*
 * Records every MainView call made through this state as a command and relays it to all attached
 * views, so that a view which attaches later can be brought up to date from the queue. Each method
 * creates its command and lets mViewCommands.beforeApply place it by its strategy. It then calls
 * the same method on each view in mViews, and calls afterApply only when at least one view was
 * there. The methods at the end give other FeedView names to the recorded ones.
 */
package app.main;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.Iterator;
import java.util.List;

public class MainViewImpl extends com.arellomobile.mvp.viewstate.MvpViewState<MainView> implements MainView {


    /**
     * The message id from showMessageRes is stored under the tag setGapText; queuing another one
     * removes the older entry.
     */
    public class SetGapTextCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final int value;

        public SetGapTextCommand(int value) {
            super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showMessageRes(this.value);
        }
    }

    /**
     * One-execution strategy: the error is shown once, either straight away to attached views or
     * on the next restore, and is then dropped from the queue.
     */
    public class ShowCannotBeDisplayedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public ShowCannotBeDisplayedErrorCommand() {
            super("showActCannotBeDisplayedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showActCannotBeDisplayedError();
        }
    }

    /**
     * Holds the list from onLoadMoreRawData by reference; only the newest such list is kept for
     * replay.
     */
    public class OnLoadMoreRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final List<FeedItem> value;

        public OnLoadMoreRawDataCommand(List<FeedItem> value) {
            super("onLoadMoreRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onLoadMoreRawData(this.value);
        }
    }

    /**
     * Carries no data; at most one removeProgressItem entry is kept in the queue.
     */
    public class RemoveProgressItemCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public RemoveProgressItemCommand() {
            super("removeProgressItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.removeProgressItem();
        }
    }

    /**
     * Stays queued after running, so each later restore scrolls the restored view to the top
     * again.
     */
    public class ListToTopCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public ListToTopCommand() {
            super("listToTop", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.listToTop();
        }
    }

    /**
     * The recorded list is the same object the caller passed, so later edits to it appear in what
     * a restored view receives.
     */
    public class SetRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final List<FeedItem> value;

        public SetRawDataCommand(List<FeedItem> value) {
            super("setRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setRawData(this.value);
        }
    }

    /**
     * The newest clickable flag replaces any older one queued.
     */
    public class SetItemsClickableCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final boolean value;

        public SetItemsClickableCommand(boolean value) {
            super("setItemsClickable", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setItemsClickable(this.value);
        }
    }

    /**
     * Holds the last gap visibility, so a restored view shows or hides the gap as last requested.
     */
    public class SetGapVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final boolean value;

        public SetGapVisibilityCommand(boolean value) {
            super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setGapVisibility(this.value);
        }
    }

    /**
     * Only the latest refreshing flag is replayed; earlier true or false values are dropped when
     * it is queued.
     */
    public class SetRefreshingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final boolean value;

        public SetRefreshingCommand(boolean value) {
            super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.setRefreshing(this.value);
        }
    }


    @Override
    public void showActCannotBeDisplayedError() {
        MainViewImpl.ShowCannotBeDisplayedErrorCommand showCannotBeDisplayedErrorCommand = new MainViewImpl.ShowCannotBeDisplayedErrorCommand();
        // Queued first, so the error is not lost when mViews is null or empty.
        this.mViewCommands.beforeApply(showCannotBeDisplayedErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.showActCannotBeDisplayedError();
            }

            // Reached only after delivery to at least one view, this removes the one-execution
            // command; without views it stays pending.
            this.mViewCommands.afterApply(showCannotBeDisplayedErrorCommand);
        }
    }

    @Override
    public void setItemsClickable(boolean flag) {
        MainViewImpl.SetItemsClickableCommand setItemsClickableCommand = new MainViewImpl.SetItemsClickableCommand(flag);
        // The AddToEndSingle strategy removes any earlier SetItemsClickableCommand here before
        // adding this one.
        this.mViewCommands.beforeApply(setItemsClickableCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.setItemsClickable(flag);
            }

            this.mViewCommands.afterApply(setItemsClickableCommand);
        }
    }

    @Override
    public void showMessageRes(int message) {
        MainViewImpl.SetGapTextCommand setGapTextCommand = new MainViewImpl.SetGapTextCommand(message);
        // showMessageRes is recorded through SetGapTextCommand, whose apply calls showMessageRes
        // again with the stored id on restore.
        this.mViewCommands.beforeApply(setGapTextCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.showMessageRes(message);
            }

            this.mViewCommands.afterApply(setGapTextCommand);
        }
    }

    @Override
    public void listToTop() {
        MainViewImpl.ListToTopCommand listToTopCommand = new MainViewImpl.ListToTopCommand();
        this.mViewCommands.beforeApply(listToTopCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.listToTop();
            }

            this.mViewCommands.afterApply(listToTopCommand);
        }
    }

    @Override
    public void removeProgressItem() {
        MainViewImpl.RemoveProgressItemCommand removeProgressItemCommand = new MainViewImpl.RemoveProgressItemCommand();
        // The removal is recorded even with no views attached, so the next restored view also
        // drops its progress item.
        this.mViewCommands.beforeApply(removeProgressItemCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.removeProgressItem();
            }

            this.mViewCommands.afterApply(removeProgressItemCommand);
        }
    }

    @Override
    public void setRawData(List<FeedItem> rawData) {
        MainViewImpl.SetRawDataCommand setRawDataCommand = new MainViewImpl.SetRawDataCommand(rawData);
        // The list is forwarded as given, with no copy or null check.
        this.mViewCommands.beforeApply(setRawDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.setRawData(rawData);
            }

            this.mViewCommands.afterApply(setRawDataCommand);
        }
    }

    @Override
    public void setGapVisibility(boolean visible) {
        MainViewImpl.SetGapVisibilityCommand setGapVisibilityCommand = new MainViewImpl.SetGapVisibilityCommand(visible);
        this.mViewCommands.beforeApply(setGapVisibilityCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.setGapVisibility(visible);
            }

            this.mViewCommands.afterApply(setGapVisibilityCommand);
        }
    }

    @Override
    public void onLoadMoreRawData(List<FeedItem> allRawData) {
        MainViewImpl.OnLoadMoreRawDataCommand onLoadMoreRawDataCommand = new MainViewImpl.OnLoadMoreRawDataCommand(allRawData);
        // Each record moves this command to the queue's end, so a restore replays setRawData and
        // onLoadMoreRawData in the order of their latest calls.
        this.mViewCommands.beforeApply(onLoadMoreRawDataCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.onLoadMoreRawData(allRawData);
            }

            this.mViewCommands.afterApply(onLoadMoreRawDataCommand);
        }
    }

    @Override
    public void setRefreshing(boolean value) {
        MainViewImpl.SetRefreshingCommand setRefreshingCommand = new MainViewImpl.SetRefreshingCommand(value);
        // A false value overwrites a queued true, so a restored view is not left refreshing.
        this.mViewCommands.beforeApply(setRefreshingCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while (iterator.hasNext()) {
                MainView view = (MainView) iterator.next();
                view.setRefreshing(value);
            }

            this.mViewCommands.afterApply(setRefreshingCommand);
        }
    }

  /**
   * Recorded as the showActCannotBeDisplayedError command.
   */
  @Override public void showUnsupportedActType() {
    // Shares the one-execution command, so this name too is shown once and then dropped.
    showActCannotBeDisplayedError();
  }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    // loading is passed straight through as the clickable flag.
    setItemsClickable(loading);
  }


  /**
   * Recorded as the listToTop command.
   */
  @Override public void scrollToTop() {
    // Uses the same ListToTopCommand, so it and listToTop occupy one queue slot.
    listToTop();
  }

  /**
   * Recorded as the removeProgressItem command.
   */
  @Override public void clearItems() {
    // Records only removeProgressItem; a queued SetRawDataCommand is left untouched.
    removeProgressItem();
  }

  /**
   * Recorded as the setRawData command.
   */
  @Override public void setItems(List<FeedItem> items) {
    // Replaces the list queued by any earlier setItems or setRawData call.
    setRawData(items);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    // empty is used directly as the visibility flag, without inversion.
    setGapVisibility(empty);
  }

  /**
   * Recorded as the onLoadMoreRawData command.
   */
  @Override public void showItems(List<FeedItem> items) {
    // Maps to onLoadMoreRawData, so the list shares that command's slot rather than setRawData's.
    onLoadMoreRawData(items);
  }

  /**
   * Recorded as the setRefreshing command.
   */
  @Override public void setLoading(boolean loading) {
    // Recorded as SetRefreshingCommand, separate from the setItemsClickable slot that setLoading3
    // uses.
    setRefreshing(loading);
  }
}
