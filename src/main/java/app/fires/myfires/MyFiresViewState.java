/*
 * Implements MyFiresView as a Moxy view state, so a presenter of MyFiresView can make view calls
 * that reach the attached views and are also kept for views that attach later. Each public method
 * wraps its arguments in a matching inner command whose apply repeats the call. The command's tag
 * and strategy class then govern the queue. Every tag except showActCannotBeDisplayedError uses
 * AddToEndSingleStrategy, so a reattaching view gets only the latest value for each tag, while the
 * error command is removed once it has been delivered. The inner command classes are non-static,
 * so each holds a reference to its enclosing view state.
 */
package app.fires.myfires;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.List;

/**
 * Each view call is wrapped in a command and passed to mViewCommands.beforeApply before any view is touched. Attached
 * views in mViews are then called directly, and mViewCommands.afterApply gets the same command only when at least one view
 * was present.
 */
public class MyFiresViewState extends com.arellomobile.mvp.viewstate.MvpViewState<MyFiresView> implements MyFiresView {

    @Override
    public void showMessageRes(int textResId) {
        // The message goes out under the setGapText tag, the same slot that
        // MyFiresSection.showNoData fills with its purpose text.
        GapTextCommand command = new GapTextCommand(textResId);
        // Queuing comes first, so the message is kept even when no view is attached.
        mViewCommands.beforeApply(command);

        // The null check is required because mViews can be null, and an empty mViews skips both the loop and
        // mViewCommands.afterApply.
        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.showMessageRes(textResId);
            }
            // afterApply runs after the loop, so the strategy handles the command only after every
            // attached view has shown it.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void scrollToTop() {
        // listToTop carries no payload. Repeated calls collapse to one queued entry, so a
        // returning view scrolls to the top once.
        ListToTopCommand command = new ListToTopCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.scrollToTop();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void clearItems() {
        // clearItems is queued as removeProgressItem, and only the newest such call is kept.
        RemoveProgressCommand command = new RemoveProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.clearItems();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setItems(List<FeedItem> items) {
        // RawDataCommand and LoadMoreCommand use different tags, so a full setItems and an
        // appended page can both be queued. After setItems(A), showItems(B), setItems(A2), the
        // queue holds showItems(B) then setItems(A2), and replay runs them in that order.
        RawDataCommand command = new RawDataCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.setItems(items);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setGapVisibility(boolean show) {
        // A second setGapVisibility replaces the first one in the queue: setGapVisibility(true)
        // then setGapVisibility(false) replays only false.
        GapVisibilityCommand command = new GapVisibilityCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.setGapVisibility(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showItems(List<FeedItem> items) {
        // The command keeps this list by reference, so replay shows the same list object that was
        // passed here.
        LoadMoreCommand command = new LoadMoreCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.showItems(items);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setLoading(boolean show) {
        // Queued under setRefreshing, so only the last loading flag is restored when a view
        // reattaches.
        RefreshingCommand command = new RefreshingCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.setLoading(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setItemsClickable(boolean show) {
        // setLoading3 also lands here and shares this tag.
        ItemsClickableCommand command = new ItemsClickableCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.setItemsClickable(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUnsupportedActType() {
        // ErrorCommand's OneExecutionStateStrategy removes it in afterApply, so it reaches views
        // once rather than on each reattach.
        ErrorCommand command = new ErrorCommand();
        mViewCommands.beforeApply(command);

        // With no view attached, the error stays queued, then is applied and removed when a view
        // attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (MyFiresView view : mViews) {
                view.showUnsupportedActType();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Each command stores its argument in a final field so apply can replay it on any view later.
     */
    public class GapVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        public final boolean visible;

        public GapVisibilityCommand(boolean visible) {
            // AddToEndSingleStrategy matches on this tag string when it discards the older
            // command.
            super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MyFiresView view) {
            view.setGapVisibility(visible);
        }
    }

    public class RefreshingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        public final boolean refreshing;

        public RefreshingCommand(boolean refreshing) {
            super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(MyFiresView view) {
            view.setLoading(refreshing);
        }
    }

    /**
     * Replays through showItems, the append path, not through setItems.
     */
    public class LoadMoreCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        public final List<FeedItem> items;

        public LoadMoreCommand(List<FeedItem> items) {
            super("onLoadMoreRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MyFiresView view) {
            view.showItems(items);
        }
    }

    public class RawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        public final List<FeedItem> items;

        public RawDataCommand(List<FeedItem> items) {
            super("setRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MyFiresView view) {
            view.setItems(items);
        }
    }

    public class GapTextCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        public final int textResId;

        public GapTextCommand(int textResId) {
            super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.textResId = textResId;
        }

        @Override
        public void apply(MyFiresView view) {
            view.showMessageRes(textResId);
        }
    }

    public class ItemsClickableCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        public final boolean clickable;

        public ItemsClickableCommand(boolean clickable) {
            super("setItemsClickable", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.clickable = clickable;
        }

        @Override
        public void apply(MyFiresView view) {
            view.setItemsClickable(clickable);
        }
    }

    public class ErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        public ErrorCommand() {
            super("showActCannotBeDisplayedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MyFiresView view) {
            view.showUnsupportedActType();
        }
    }

    public class ListToTopCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        /**
         * There is no state to store, so the constructor only sets the tag and the strategy.
         */
        public ListToTopCommand() {
            super("listToTop", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MyFiresView view) {
            view.scrollToTop();
        }
    }

    public class RemoveProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MyFiresView> {
        public RemoveProgressCommand() {
            super("removeProgressItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MyFiresView view) {
            view.clearItems();
        }
    }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    // setLoading3(true) followed by setItemsClickable(false) takes one queue slot, so only false
    // is replayed.
    setItemsClickable(loading);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    // setEmptyVisible and setGapVisibility share one slot, and the later call is the one replayed.
    setGapVisibility(empty);
  }
}
