/*
 * Records each call a presenter makes on a PlaylistByNameView as a ViewCommand, passes the call on
 * to every attached view, and keeps the command in the library's history so that views attached
 * later are brought to the same state. Every primary method follows one order: build the command,
 * call mViewCommands.beforeApply, call the views, then call afterApply. The nested command classes
 * hold the call's arguments and resend them through apply on replay. The alias methods at the end
 * route to the primary methods, so both names share one history.
 */
package app.feed.list2;

import biz.i20.fire_android.network.response.FeedItem;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public class FeedPageViewState extends MvpViewState<PlaylistByNameView> implements PlaylistByNameView {
    @Override
    public void showActCannotBeDisplayedError() {
        // Only this command uses the OneExecutionStateStrategy strategy class; all the others use the AddToEndSingleStrategy class.
        PageShowActCannotBeDisplayedErrorCommand command = new PageShowActCannotBeDisplayedErrorCommand();
        // beforeApply runs first, so the command enters the history even when no view is attached
        // and can still reach a view attached later.
        mViewCommands.beforeApply(command);

        // mViews may be null or empty; then no view is called and afterApply is skipped, which
        // leaves the command waiting in the history.
        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.showActCannotBeDisplayedError();
            }

            // For this command, afterApply lets its strategy drop it from the history, so a view
            // that attaches again does not get the error a second time.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setItemsClickable(boolean clickable) {
        // Under AddToEndSingleStrategy a newer command of the same class replaces the older entry:
        // setItemsClickable(false) followed by setItemsClickable(true) leaves one entry, holding
        // true.
        PageSetItemsClickableCommand command = new PageSetItemsClickableCommand(clickable);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.setItemsClickable(clickable);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessageRes(int gapText) {
        // The int is stored in the command unchanged, so the view gets the same value now and
        // again on replay.
        PageSetGapTextCommand command = new PageSetGapTextCommand(gapText);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.showMessageRes(gapText);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void listToTop() {
        // The scroll request stays in the history like the state setters, so a view attached later
        // also gets listToTop on replay.
        PageListToTopCommand command = new PageListToTopCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.listToTop();
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void removeProgressItem() {
        PageRemoveProgressItemCommand command = new PageRemoveProgressItemCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.removeProgressItem();
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setRawData(List<FeedItem> response) {
        // The command keeps the list reference itself, so any later change to that list is what a
        // replay hands to the view.
        PageSetRawDataCommand command = new PageSetRawDataCommand(response);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.setRawData(response);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setGapVisibility(boolean visible) {
        // Only the latest flag survives: setGapVisibility(true) followed by
        // setGapVisibility(false) replays false.
        PageSetGapVisibilityCommand command = new PageSetGapVisibilityCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.setGapVisibility(visible);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onLoadMoreRawData(List<FeedItem> responses) {
        // Each page replaces the previous page's entry: after setRawData(A), onLoadMoreRawData(B)
        // and onLoadMoreRawData(C), a new view gets setRawData(A) then onLoadMoreRawData(C), and B
        // is not replayed.
        PageOnLoadMoreRawDataCommand command = new PageOnLoadMoreRawDataCommand(responses);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.onLoadMoreRawData(responses);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // As with the other flags, replay restores only the most recent refreshing value.
        PageSetRefreshingCommand command = new PageSetRefreshingCommand(refreshing);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (PlaylistByNameView view : mViews) {
                view.setRefreshing(refreshing);
            }

            mViewCommands.afterApply(command);
        }
    }

    public class PageOnLoadMoreRawDataCommand extends ViewCommand<PlaylistByNameView> {
        public final List<FeedItem> items;
        public PageOnLoadMoreRawDataCommand(List<FeedItem> items) {
            // The tag names the command in the history, and the strategy class decides how entries
            // of this class are added and removed.
            super("onLoadMoreRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.onLoadMoreRawData(items);
        }
    }

    public class PageRemoveProgressItemCommand extends ViewCommand<PlaylistByNameView> {
        public PageRemoveProgressItemCommand() {
            super("removeProgressItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.removeProgressItem();
        }
    }

    /**
     * Stores the whole list for setRawData replays, without making a copy, just as the page
     * command does.
     */
    public class PageSetRawDataCommand extends ViewCommand<PlaylistByNameView> {
        public final List<FeedItem> rawData;
        public PageSetRawDataCommand(List<FeedItem> raw) {
            super("setRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.rawData = raw;
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.setRawData(rawData);
        }
    }

    public class PageSetRefreshingCommand extends ViewCommand<PlaylistByNameView> {
        public final boolean refreshing;
        public PageSetRefreshingCommand(boolean refreshing) {
            super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.setRefreshing(refreshing);
        }
    }

    public class PageSetGapTextCommand extends ViewCommand<PlaylistByNameView> {
        public final int gapText;
        public PageSetGapTextCommand(int gapText) {
            // The tag is "setGapText" rather than the method name, but apply still calls
            // showMessageRes, so replay reaches the same view method.
            super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gapText = gapText;
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.showMessageRes(gapText);
        }
    }

    public class PageListToTopCommand extends ViewCommand<PlaylistByNameView> {
        public PageListToTopCommand() {
            super("listToTop", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.listToTop();
        }
    }

    public class PageSetGapVisibilityCommand extends ViewCommand<PlaylistByNameView> {
        public final boolean visible;
        public PageSetGapVisibilityCommand(boolean visible) {
            super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.setGapVisibility(visible);
        }
    }

    public class PageShowActCannotBeDisplayedErrorCommand extends ViewCommand<PlaylistByNameView> {
        public PageShowActCannotBeDisplayedErrorCommand() {
            // With this strategy the error is delivered once: if no view is attached it waits in
            // the history, and it is removed after its first delivery.
            super("showActCannotBeDisplayedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.showActCannotBeDisplayedError();
        }
    }

    public class PageSetItemsClickableCommand extends ViewCommand<PlaylistByNameView> {
        public final boolean clickable;
        public PageSetItemsClickableCommand(boolean clickable) {
            super("setItemsClickable", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.clickable = clickable;
        }

        @Override
        public void apply(PlaylistByNameView viewState) {
            viewState.setItemsClickable(clickable);
        }
    }

  /**
   * Recorded as the showActCannotBeDisplayedError command.
   */
  @Override public void showUnsupportedActType() {
    // Builds no command of its own, so a replay calls showActCannotBeDisplayedError on the view,
    // not showUnsupportedActType.
    showActCannotBeDisplayedError();
  }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    // The loading flag is passed through unchanged as clickable, and it shares one history entry
    // with setItemsClickable, so the last call to either one wins.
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
    // A replay calls removeProgressItem on the view, not clearItems.
    removeProgressItem();
  }

  /**
   * Recorded as the setRawData command.
   */
  @Override public void setItems(List<FeedItem> items) {
    // setItems and setRawData both build a PageSetRawDataCommand, so either one replaces the
    // other's history entry.
    setRawData(items);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    // The flag is passed as is, so setEmptyVisible(true) is recorded and replayed as
    // setGapVisibility(true).
    setGapVisibility(empty);
  }

  /**
   * Recorded as the onLoadMoreRawData command.
   */
  @Override public void showItems(List<FeedItem> items) {
    // Shares the onLoadMoreRawData entry, so only the last list passed through either name is
    // replayed.
    onLoadMoreRawData(items);
  }

  /**
   * Recorded as the setRefreshing command.
   */
  @Override public void setLoading(boolean loading) {
    // setLoading(true) is recorded and replayed as setRefreshing(true).
    setRefreshing(loading);
  }
}
