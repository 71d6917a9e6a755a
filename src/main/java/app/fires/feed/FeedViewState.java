/*
 * Stands in for SpecialSectionView by turning every view call into a Moxy ViewCommand, so a view
 * that attaches later can get the call again. Each public method builds one command, queues it,
 * calls whatever views are attached and then signals completion. Each command's apply repeats that
 * same view call. The strategy class passed to a command's constructor decides what stays queued.
 * Eight commands use AddToEndSingleStrategy, which keeps only the newest command for a tag, and
 * the unsupported-act error uses OneExecutionStateStrategy. mViews and mViewCommands are inherited
 * from MvpViewState and shared by every method.
 */
package app.fires.feed;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.List;

/**
 * Follows the same pattern as MyFiresViewState for SpecialSectionView. The command is passed to
 * mViewCommands.beforeApply first, then attached views in mViews are called, and mViewCommands.afterApply receives the command only when mViews is
 * non-null and non-empty.
 */
public class FeedViewState extends com.arellomobile.mvp.viewstate.MvpViewState<SpecialSectionView> implements SpecialSectionView {

    @Override
    public void showMessageRes(int textResId) {
        // The command captures textResId so that replay repeats the exact call.
        FeedGapTextCommand command = new FeedGapTextCommand(textResId);
        // Queuing before the views are touched keeps the message even when no view is attached.
        // The setGapText tag makes a later showMessageRes replace this one, so showMessageRes(a)
        // followed by showMessageRes(b) leaves only b to replay.
        mViewCommands.beforeApply(command);

        // A null or empty mViews skips afterApply, and the command stays queued for the next view
        // that attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.showMessageRes(textResId);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void scrollToTop() {
        // This command has no payload, so the queue holds at most one listToTop entry and a
        // reattached view scrolls to the top once.
        FeedListToTopCommand command = new FeedListToTopCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.scrollToTop();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void clearItems() {
        // The removeProgressItem tag is separate from the item-list tags, so this command is
        // queued independently of setItems and showItems.
        FeedRemoveProgressCommand command = new FeedRemoveProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.clearItems();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setItems(List<FeedItem> items) {
        // setItems and showItems use different tags, so both survive in the queue. After
        // setItems(A), showItems(B), setItems(C), the queue holds showItems(B) then setItems(C),
        // and a reattached view replays them in that order.
        FeedRawDataCommand command = new FeedRawDataCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.setItems(items);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setGapVisibility(boolean show) {
        FeedGapVisibilityCommand command = new FeedGapVisibilityCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.setGapVisibility(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showItems(List<FeedItem> items) {
        // The command stores the list reference it is given, so replay passes this same list
        // object to the view.
        FeedLoadMoreCommand command = new FeedLoadMoreCommand(items);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.showItems(items);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setLoading(boolean show) {
        FeedRefreshingCommand command = new FeedRefreshingCommand(show);
        // Only the newest setLoading value stays queued, under the setRefreshing tag:
        // setLoading(true) then setLoading(false) replays only false.
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.setLoading(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void setItemsClickable(boolean show) {
        FeedItemsClickableCommand command = new FeedItemsClickableCommand(show);
        // setLoading3 also routes here and shares this tag.
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.setItemsClickable(show);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUnsupportedActType() {
        // This is the only one-shot command. OneExecutionStateStrategy drops it once afterApply
        // has run, so a view sees the error once rather than on every reattach.
        FeedErrorCommand command = new FeedErrorCommand();
        mViewCommands.beforeApply(command);

        // If no view is attached, afterApply is not reached and the error stays queued until a
        // view attaches and receives it.
        if (mViews != null && !mViews.isEmpty()) {
            for (SpecialSectionView view : mViews) {
                view.showUnsupportedActType();
            }
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Command fields are public, final and fixed at construction, and apply reads them to repeat
     * the call.
     */
    public class FeedGapVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public final boolean visible;

        public FeedGapVisibilityCommand(boolean visible) {
            // AddToEndSingleStrategy matches on this tag string, not on the class, when it drops
            // an older command.
            super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.setGapVisibility(visible);
        }
    }

    public class FeedRefreshingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public final boolean refreshing;

        public FeedRefreshingCommand(boolean refreshing) {
            super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.setLoading(refreshing);
        }
    }

    public class FeedLoadMoreCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public final List<FeedItem> items;

        public FeedLoadMoreCommand(List<FeedItem> items) {
            super("onLoadMoreRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.showItems(items);
        }
    }

    public class FeedRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public final List<FeedItem> items;

        public FeedRawDataCommand(List<FeedItem> items) {
            super("setRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.setItems(items);
        }
    }

    public class FeedGapTextCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public final int textResId;

        public FeedGapTextCommand(int textResId) {
            super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.textResId = textResId;
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.showMessageRes(textResId);
        }
    }

    public class FeedItemsClickableCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public final boolean clickable;

        public FeedItemsClickableCommand(boolean clickable) {
            super("setItemsClickable", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.clickable = clickable;
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.setItemsClickable(clickable);
        }
    }

    public class FeedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public FeedErrorCommand() {
            super("showActCannotBeDisplayedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.showUnsupportedActType();
        }
    }

    public class FeedListToTopCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public FeedListToTopCommand() {
            super("listToTop", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.scrollToTop();
        }
    }

    public class FeedRemoveProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SpecialSectionView> {
        public FeedRemoveProgressCommand() {
            super("removeProgressItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SpecialSectionView view) {
            view.clearItems();
        }
    }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    // Because this reuses setItemsClickable, setLoading3(true) followed by
    // setItemsClickable(false) leaves only the false command queued.
    setItemsClickable(loading);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    // In the same way, setEmptyVisible(true) and a later setGapVisibility(false) share one queue
    // slot, so only false is replayed.
    setGapVisibility(empty);
  }
}
