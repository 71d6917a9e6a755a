package app.feed.list;

import biz.i20.fire_android.network.response.FeedItem;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * ViewState implementation for {@link FinishedBroadcastsView}
 */
public class FeedListView
        extends com.arellomobile.mvp.viewstate.MvpViewState<FinishedBroadcastsView>
        implements FinishedBroadcastsView {
    @Override
    public void setRefreshing(boolean refreshing) {
        // Every method has the same shape. It records the command in mViewCommands first, replays it to each
        // attached view, then notifies mViewCommands that it was applied. A view that attaches later can then
        // be brought up to date from mViewCommands.
        RefreshingCommand command = new RefreshingCommand(refreshing);
        mViewCommands.beforeApply(command);
        // With no views attached, the command stays recorded in mViewCommands but mViewCommands.afterApply is never called for it.
        // Pending commands like this are what gets replayed when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // The loop runs over mViews as it is. A view added or removed during the loop would change mViews
        // while it is being iterated.
        for (FinishedBroadcastsView view : mViews) {
            view.setRefreshing(refreshing);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void onLoadMoreRawData(List<FeedItem> items) {
        // The list is kept by reference. A caller that later changes it also changes what gets
        // replayed.
        LoadMoreRawDataCommand command = new LoadMoreRawDataCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : mViews) {
            view.onLoadMoreRawData(items);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void setGapVisibility(boolean visible) {
        // The boolean is captured at call time, so replay shows the last value passed rather than
        // the current state.
        GapVisibilityCommand command = new GapVisibilityCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : mViews) {
            view.setGapVisibility(visible);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void setRawData(List<FeedItem> items) {
        SetRawDataCommand command = new SetRawDataCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : mViews) {
            view.setRawData(items);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showActCannotBeDisplayedError() {
        // Unlike the other commands, this one is built with OneExecutionStateStrategy instead of AddToEndSingleStrategy. How mViewCommands keeps a
        // command depends on that class, so this one is stored differently from the rest.
        ShowErrorCommand command = new ShowErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : mViews) {
            view.showActCannotBeDisplayedError();
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showMessageRes(int resId) {
        // The resource id is stored as a plain int and is only resolved by the view, at replay
        // time.
        GapTextCommand command = new GapTextCommand(resId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : mViews) {
            view.showMessageRes(resId);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void setItemsClickable(boolean itemsEnabled) {
        ItemsClickableCommand command = new ItemsClickableCommand(itemsEnabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : mViews) {
            view.setItemsClickable(itemsEnabled);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void listToTop() {
        ListToTopCommand command = new ListToTopCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : mViews) {
            view.listToTop();
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void removeProgressItem() {
        RemoveProgressItemCommand command = new RemoveProgressItemCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FinishedBroadcastsView view : mViews) {
            view.removeProgressItem();
        }
        mViewCommands.afterApply(command);

    }

    public class RefreshingCommand
            extends ViewCommand<FinishedBroadcastsView> {
        public final boolean refreshing;

        public RefreshingCommand(boolean refreshing) {
            // The tag passed here matches the view method the command replays. The class argument
            // decides how mViewCommands stores the command.
            super("setRefreshing", AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.setRefreshing(refreshing);
        }
    }


    public class LoadMoreRawDataCommand
            extends ViewCommand<FinishedBroadcastsView> {
        /**
         * Holds the caller's list itself, not a copy.
         */
        public final List<FeedItem> items;

        public LoadMoreRawDataCommand(List<FeedItem> items) {
            super("onLoadMoreRawData", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.onLoadMoreRawData(items);
        }
    }


    public class GapVisibilityCommand
            extends ViewCommand<FinishedBroadcastsView> {
        public final boolean visible;

        public GapVisibilityCommand(boolean visible) {
            super("setGapVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.setGapVisibility(visible);
        }
    }


    public class SetRawDataCommand
            extends ViewCommand<FinishedBroadcastsView> {
        /**
         * Holds the caller's list itself, not a copy.
         */
        public final List<FeedItem> items;

        public SetRawDataCommand(List<FeedItem> items) {
            super("setRawData", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.setRawData(items);
        }
    }


    public class ShowErrorCommand
            extends ViewCommand<FinishedBroadcastsView> {
        public ShowErrorCommand() {
            // OneExecutionStateStrategy rather than AddToEndSingleStrategy, so the error is handled by mViewCommands differently from the state-setting
            // commands.
            super("showActCannotBeDisplayedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.showActCannotBeDisplayedError();
        }
    }


    public class GapTextCommand
            extends ViewCommand<FinishedBroadcastsView> {
        public final int resId;

        public GapTextCommand(int resId) {
            super("setGapText", AddToEndSingleStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.showMessageRes(resId);
        }
    }


    public class ItemsClickableCommand
            extends ViewCommand<FinishedBroadcastsView> {
        public final boolean itemsEnabled;

        public ItemsClickableCommand(boolean itemsEnabled) {
            super("setItemsClickable", AddToEndSingleStrategy.class);
            this.itemsEnabled = itemsEnabled;
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.setItemsClickable(itemsEnabled);
        }
    }


    public class ListToTopCommand
            extends ViewCommand<FinishedBroadcastsView> {
        public ListToTopCommand() {
            super("listToTop", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.listToTop();
        }
    }


    public class RemoveProgressItemCommand
            extends ViewCommand<FinishedBroadcastsView> {
        public RemoveProgressItemCommand() {
            super("removeProgressItem", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FinishedBroadcastsView view) {
            view.removeProgressItem();
        }
    }


  /**
   * Recorded as the showActCannotBeDisplayedError command.
   */
  @Override public void showUnsupportedActType() {
    showActCannotBeDisplayedError();
  }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    setItemsClickable(loading);
  }


  /**
   * Recorded as the listToTop command.
   */
  @Override public void scrollToTop() {
    listToTop();
  }

  /**
   * Recorded as the removeProgressItem command.
   */
  @Override public void clearItems() {
    removeProgressItem();
  }

  /**
   * Recorded as the setRawData command.
   */
  @Override public void setItems(List<FeedItem> items) {
    setRawData(items);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    setGapVisibility(empty);
  }

  /**
   * Recorded as the onLoadMoreRawData command.
   */
  @Override public void showItems(List<FeedItem> items) {
    onLoadMoreRawData(items);
  }

  /**
   * Recorded as the setRefreshing command.
   */
  @Override public void setLoading(boolean loading) {
    setRefreshing(loading);
  }
}
