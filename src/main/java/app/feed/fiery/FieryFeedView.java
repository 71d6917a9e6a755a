/*
 * Keeps a replayable state for the fiery feed view. Each view method wraps its arguments in a
 * ViewCommand, records it in mViewCommands and forwards the call to every view in mViews. The
 * nested command classes hold those arguments, so mViewCommands can replay them through apply when
 * a view attaches later. The eight methods at the end have no commands of their own and forward to
 * the recording methods, so each of their calls is stored under the delegate's command.
 */
package app.feed.fiery;

import biz.i20.fire_android.network.response.FeedItem;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * ViewState for {@link app.feed.fiery.FieryFeedMvpView}
 */
public class FieryFeedView
        extends com.arellomobile.mvp.viewstate.MvpViewState<FieryFeedMvpView>
        implements FieryFeedMvpView {
    @Override
    public void setRefreshing(boolean refreshing) {
        // The command is recorded in mViewCommands before dispatch, so views that attach later get it
        // replayed.
        RefreshingCommand command = new RefreshingCommand(refreshing);
        // beforeApply runs before the no-view check, so the call is stored even when no view sees
        // it. With AddToEndSingleStrategy, calling setRefreshing(true) and then
        // setRefreshing(false) leaves only the false command stored, and that is what a later view
        // receives.
        mViewCommands.beforeApply(command);
        // When no view is attached, the command stays in mViewCommands without mViewCommands.afterApply being called, which keeps
        // it pending for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // The command goes to every attached view, in the order of mViews.
        for (FieryFeedMvpView view : mViews) {
            view.setRefreshing(refreshing);
        }
        // mViewCommands is told the command was applied only after all views have received it.
        mViewCommands.afterApply(command);

    }

    @Override
    public void onLoadMoreRawData(List<FeedItem> items) {
        // The command keeps the same list reference it was given, so a replay shows the list as it
        // stands at replay time, including any later changes the caller made to it.
        LoadMoreRawDataCommand command = new LoadMoreRawDataCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : mViews) {
            view.onLoadMoreRawData(items);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void setGapVisibility(boolean visible) {
        // Same record, forward and afterApply sequence as setRefreshing; only the visible flag is
        // stored.
        GapVisibilityCommand command = new GapVisibilityCommand(visible);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : mViews) {
            view.setGapVisibility(visible);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void setRawData(List<FeedItem> items) {
        // Stores the whole items list as the setRawData state to be replayed.
        SetRawDataCommand command = new SetRawDataCommand(items);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : mViews) {
            view.setRawData(items);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showActCannotBeDisplayedError() {
        // Built with OneExecutionStateStrategy rather than AddToEndSingleStrategy, which gives it separate handling in mViewCommands.
        ShowErrorCommand command = new ShowErrorCommand();
        // With OneExecutionStateStrategy, afterApply removes the command once the attached views
        // have shown the error, so it is not replayed later. When no view is attached, the early
        // return skips afterApply and the error waits for the next view.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : mViews) {
            view.showActCannotBeDisplayedError();
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void showMessageRes(int resId) {
        // Recorded under the tag setGapText; replaying it calls showMessageRes with the same
        // resId.
        GapTextCommand command = new GapTextCommand(resId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : mViews) {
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
        for (FieryFeedMvpView view : mViews) {
            view.setItemsClickable(itemsEnabled);
        }
        mViewCommands.afterApply(command);

    }

    @Override
    public void listToTop() {
        // ListToTopCommand carries no arguments, so a replay just repeats the scroll to the top on
        // the new view.
        ListToTopCommand command = new ListToTopCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FieryFeedMvpView view : mViews) {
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
        for (FieryFeedMvpView view : mViews) {
            view.removeProgressItem();
        }
        mViewCommands.afterApply(command);

    }

    public class RefreshingCommand
            extends ViewCommand<FieryFeedMvpView> {
        /**
         * The refresh flag captured at call time; it is final, so a stored command replays exactly
         * the recorded value.
         */
        public final boolean refreshing;

        public RefreshingCommand(boolean refreshing) {
            // The tag names the replayed view method. AddToEndSingleStrategy.class picks the storage rule in mViewCommands.
            super("setRefreshing", AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        /**
         * mViewCommands calls apply on a newly attached view. It calls that view directly, not
         * this view state, so a replay records nothing new.
         */
        @Override
        public void apply(FieryFeedMvpView view) {
            view.setRefreshing(refreshing);
        }
    }


    public class LoadMoreRawDataCommand
            extends ViewCommand<FieryFeedMvpView> {
        /**
         * Holds the caller's list reference exactly as it was passed to onLoadMoreRawData.
         */
        public final List<FeedItem> items;

        public LoadMoreRawDataCommand(List<FeedItem> items) {
            super("onLoadMoreRawData", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FieryFeedMvpView view) {
            view.onLoadMoreRawData(items);
        }
    }


    public class GapVisibilityCommand
            extends ViewCommand<FieryFeedMvpView> {
        public final boolean visible;

        public GapVisibilityCommand(boolean visible) {
            super("setGapVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FieryFeedMvpView view) {
            view.setGapVisibility(visible);
        }
    }


    public class SetRawDataCommand
            extends ViewCommand<FieryFeedMvpView> {
        public final List<FeedItem> items;

        public SetRawDataCommand(List<FeedItem> items) {
            super("setRawData", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FieryFeedMvpView view) {
            view.setRawData(items);
        }
    }


    /**
     * Holds no data, so every stored instance replays the same error call.
     */
    public class ShowErrorCommand
            extends ViewCommand<FieryFeedMvpView> {
        public ShowErrorCommand() {
            // OneExecutionStateStrategy sets this command apart from the others in how mViewCommands keeps it.
            super("showActCannotBeDisplayedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FieryFeedMvpView view) {
            view.showActCannotBeDisplayedError();
        }
    }


    public class GapTextCommand
            extends ViewCommand<FieryFeedMvpView> {
        /**
         * String resource id, passed as is to showMessageRes on replay.
         */
        public final int resId;

        public GapTextCommand(int resId) {
            super("setGapText", AddToEndSingleStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(FieryFeedMvpView view) {
            view.showMessageRes(resId);
        }
    }


    public class ItemsClickableCommand
            extends ViewCommand<FieryFeedMvpView> {
        /**
         * Replayed to setItemsClickable; for calls that came through setLoading3 it holds that
         * loading flag.
         */
        public final boolean itemsEnabled;

        public ItemsClickableCommand(boolean itemsEnabled) {
            super("setItemsClickable", AddToEndSingleStrategy.class);
            this.itemsEnabled = itemsEnabled;
        }

        @Override
        public void apply(FieryFeedMvpView view) {
            view.setItemsClickable(itemsEnabled);
        }
    }


    public class ListToTopCommand
            extends ViewCommand<FieryFeedMvpView> {
        public ListToTopCommand() {
            super("listToTop", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FieryFeedMvpView view) {
            view.listToTop();
        }
    }


    public class RemoveProgressItemCommand
            extends ViewCommand<FieryFeedMvpView> {
        public RemoveProgressItemCommand() {
            super("removeProgressItem", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FieryFeedMvpView view) {
            view.removeProgressItem();
        }
    }

  /**
   * Recorded as the showActCannotBeDisplayedError command.
   */
  @Override public void showUnsupportedActType() {
    // Forwards to showActCannotBeDisplayedError, so the call is stored with
    // OneExecutionStateStrategy and shown once on the attached views.
    showActCannotBeDisplayedError();
  }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    // The flag is passed unchanged: setLoading3(true) becomes setItemsClickable(true).
    setItemsClickable(loading);
  }


  /**
   * Recorded as the listToTop command.
   */
  @Override public void scrollToTop() {
    // Forwards to listToTop; both names record a ListToTopCommand.
    listToTop();
  }

  /**
   * Recorded as the removeProgressItem command.
   */
  @Override public void clearItems() {
    // Forwards to removeProgressItem, so a later view sees that command replayed rather than a
    // clearItems call.
    removeProgressItem();
  }

  /**
   * Recorded as the setRawData command.
   */
  @Override public void setItems(List<FeedItem> items) {
    // setItems and setRawData share one SetRawDataCommand, so whichever ran last is the one kept.
    setRawData(items);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    // empty is passed as visible: setEmptyVisible(true) becomes setGapVisibility(true).
    setGapVisibility(empty);
  }

  /**
   * Recorded as the onLoadMoreRawData command.
   */
  @Override public void showItems(List<FeedItem> items) {
    // Forwards to onLoadMoreRawData, so these items are recorded as a load-more command.
    onLoadMoreRawData(items);
  }

  /**
   * Recorded as the setRefreshing command.
   */
  @Override public void setLoading(boolean loading) {
    // setLoading and setRefreshing share the RefreshingCommand, so the later call of either one
    // replaces the stored refresh flag.
    setRefreshing(loading);
  }
}
