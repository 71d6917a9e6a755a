/*
 * Stands between a presenter and its PlaylistByIdView: each call becomes a ViewCommand that goes
 * into the library's history and is passed on to every attached view, so a view that attaches
 * later can be brought to the current state. The primary methods all build the command, call
 * mViewCommands.beforeApply, call the views, and call afterApply only if at least one view was
 * reached. The nested command classes carry the arguments and replay them through apply. The alias
 * methods at the end forward to the primary methods, so their calls land in the same history
 * entries.
 */
package app.feed.list2;

import biz.i20.fire_android.network.response.FeedItem;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public class FeedViewState extends MvpViewState<PlaylistByIdView> implements PlaylistByIdView {
    @Override
    public void showActCannotBeDisplayedError() {
        // This is the only command here built with the OneExecutionStateStrategy strategy class, so its history handling
        // differs from the other commands, which all use the AddToEndSingleStrategy class.
        ShowActCannotBeDisplayedErrorCommand command = new ShowActCannotBeDisplayedErrorCommand();
        // Recorded before any view is called, so the error still reaches a view that attaches
        // later if none is attached now.
        mViewCommands.beforeApply(command);

        // With mViews null or empty, no view is called and afterApply does not run, so the command
        // stays in the history.
        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.showActCannotBeDisplayedError();
            }

            // At this point the strategy can remove the command, since it has reached a view once
            // and should not be shown again.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setItemsClickable(boolean clickable) {
        // A later call replaces the earlier entry of this class: false followed by true leaves a
        // single entry holding true.
        SetItemsClickableCommand command = new SetItemsClickableCommand(clickable);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.setItemsClickable(clickable);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessageRes(int gapText) {
        // The int goes into the command unchanged and reaches the view both now and on replay.
        SetGapTextCommand command = new SetGapTextCommand(gapText);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.showMessageRes(gapText);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void listToTop() {
        // The request is kept in the history, so a view attached later is also sent listToTop
        // during replay.
        ListToTopCommand command = new ListToTopCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.listToTop();
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void removeProgressItem() {
        RemoveProgressItemCommand command = new RemoveProgressItemCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.removeProgressItem();
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setRawData(List<FeedItem> response) {
        // The command keeps the caller's list reference, not a copy, so changes made to that list
        // later show up on replay.
        SetRawDataCommand command = new SetRawDataCommand(response);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.setRawData(response);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setGapVisibility(boolean visible) {
        // Replay restores only the newest visibility flag: true followed by false replays false.
        SetGapVisibilityCommand command = new SetGapVisibilityCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.setGapVisibility(visible);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onLoadMoreRawData(List<FeedItem> responses) {
        // Each new page replaces the previous page's entry: after setRawData(A),
        // onLoadMoreRawData(B) and onLoadMoreRawData(C), replay sends setRawData(A) and then
        // onLoadMoreRawData(C) only.
        OnLoadMoreRawDataCommand command = new OnLoadMoreRawDataCommand(responses);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.onLoadMoreRawData(responses);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only the most recent refreshing flag is kept for replay.
        SetRefreshingCommand command = new SetRefreshingCommand(refreshing);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByIdView view : mViews) {
                view.setRefreshing(refreshing);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class OnLoadMoreRawDataCommand extends ViewCommand<PlaylistByIdView> {
        public final List<FeedItem> items;
        public OnLoadMoreRawDataCommand(List<FeedItem> items) {
            // The tag labels the entry in the history, and the strategy class controls how entries
            // of this class are added and removed.
            super("onLoadMoreRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
                viewState.onLoadMoreRawData(items);
        }
    }

    public class RemoveProgressItemCommand extends ViewCommand<PlaylistByIdView> {
        public RemoveProgressItemCommand() {
            super("removeProgressItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
            viewState.removeProgressItem();
        }
    }

    public class SetRawDataCommand extends ViewCommand<PlaylistByIdView> {
        public final List<FeedItem> rawData;
        public SetRawDataCommand(List<FeedItem> raw) {
            super("setRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            // The list is stored by reference for setRawData replays, in the same way as the page
            // command.
            this.rawData = raw;
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
            viewState.setRawData(rawData);
        }
    }

    public class SetRefreshingCommand extends ViewCommand<PlaylistByIdView> {
        public final boolean refreshing;
        public SetRefreshingCommand(boolean refreshing) {
            super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
            viewState.setRefreshing(refreshing);
        }
    }

    public class SetGapTextCommand extends ViewCommand<PlaylistByIdView> {
        public final int gapText;
        public SetGapTextCommand(int gapText) {
            // The tag "setGapText" differs from the method name, but apply calls showMessageRes,
            // so replay reaches the same view method.
            super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gapText = gapText;
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
            viewState.showMessageRes(gapText);
        }
    }

    public class ListToTopCommand extends ViewCommand<PlaylistByIdView> {
        public ListToTopCommand() {
            super("listToTop", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
            viewState.listToTop();
        }
    }

    public class SetGapVisibilityCommand extends ViewCommand<PlaylistByIdView> {
        public final boolean visible;
        public SetGapVisibilityCommand(boolean visible) {
            super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
            viewState.setGapVisibility(visible);
        }
    }

    public class ShowActCannotBeDisplayedErrorCommand extends ViewCommand<PlaylistByIdView> {
        public ShowActCannotBeDisplayedErrorCommand() {
            // The error waits in the history only until it first reaches a view, and is dropped
            // after that, so a re-attached view does not show it again.
            super("showActCannotBeDisplayedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
            viewState.showActCannotBeDisplayedError();
        }
    }

    public class SetItemsClickableCommand extends ViewCommand<PlaylistByIdView> {
        public final boolean clickable;
        public SetItemsClickableCommand(boolean clickable) {
            super("setItemsClickable", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.clickable = clickable;
        }

        @Override
        public void apply(PlaylistByIdView viewState) {
            viewState.setItemsClickable(clickable);
        }
    }

  /**
   * Recorded as the showActCannotBeDisplayedError command.
   */
  @Override public void showUnsupportedActType() {
    // Builds no command of its own, so replay calls showActCannotBeDisplayedError on the view
    // rather than this method.
    showActCannotBeDisplayedError();
  }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    // The loading flag is passed on unchanged as clickable and shares the setItemsClickable entry,
    // so the last call through either name wins.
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
    // Replay calls removeProgressItem on the view, not clearItems.
    removeProgressItem();
  }

  /**
   * Recorded as the setRawData command.
   */
  @Override public void setItems(List<FeedItem> items) {
    // Both setItems and setRawData build a SetRawDataCommand, so each one replaces the other's
    // entry.
    setRawData(items);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    // The flag is passed as is: setEmptyVisible(true) is recorded and replayed as
    // setGapVisibility(true).
    setGapVisibility(empty);
  }

  /**
   * Recorded as the onLoadMoreRawData command.
   */
  @Override public void showItems(List<FeedItem> items) {
    // Uses the onLoadMoreRawData entry, so only the last list given through either name is
    // replayed.
    onLoadMoreRawData(items);
  }

  /**
   * Recorded as the setRefreshing command.
   */
  @Override public void setLoading(boolean loading) {
    // setLoading(false) is recorded and replayed as setRefreshing(false).
    setRefreshing(loading);
  }
}
