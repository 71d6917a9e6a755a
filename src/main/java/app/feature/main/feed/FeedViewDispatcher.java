/*
 * Acts as the view state for LiveBroadcastsView. Each core method records a ViewCommand through
 * mViewCommands.beforeApply, forwards the call to each view in mViews and then calls afterApply,
 * so views that attach later get the queued commands replayed. The last eight methods are aliases
 * that call a core method, so whatever they send is recorded and delivered under the core command,
 * not the alias name. Most commands keep only their newest instance; onLoadMoreRawData keeps every
 * page, and the cannot-be-displayed error is delivered once.
 */
package app.feature.main.feed;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.List;

/**
 * Stores each command for later replay and applies it to the currently attached views.
 */
public class FeedViewDispatcher extends com.arellomobile.mvp.viewstate.MvpViewState<LiveBroadcastsView>
    implements LiveBroadcastsView {
  /**
   * Records the command first; returns early if no views are attached; otherwise applies it to
   * every view, then calls mViewCommands.afterApply.
   */
  @Override public void showActCannotBeDisplayedError() {
    ShowActCannotBeDisplayedErrorCommand
        showActCannotBeDisplayedErrorCommand = new ShowActCannotBeDisplayedErrorCommand();
    mViewCommands.beforeApply(showActCannotBeDisplayedErrorCommand);

    // With no views attached, only the record from mViewCommands.beforeApply remains for later replay.
    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.showActCannotBeDisplayedError();
    }

    // afterApply is the step that removes the OneExecutionStateStrategy error from the queue, so
    // it is not shown again to views attaching later.
    mViewCommands.afterApply(showActCannotBeDisplayedErrorCommand);
  }

  /**
   * The clickable flag is captured for replay; only the latest value stays queued.
   */
  @Override public void setItemsClickable(boolean clickable) {
    SetItemsClickableCommand setItemsClickableCommand =
        new SetItemsClickableCommand(clickable);
    mViewCommands.beforeApply(setItemsClickableCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.setItemsClickable(clickable);
    }

    mViewCommands.afterApply(setItemsClickableCommand);
  }

  /**
   * Recorded as a SetGapTextCommand with tag setGapText, yet its apply calls showMessageRes, so
   * replay repeats this method with the same resource id.
   */
  @Override public void showMessageRes(int text) {
    SetGapTextCommand setGapTextCommand = new SetGapTextCommand(text);
    mViewCommands.beforeApply(setGapTextCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.showMessageRes(text);
    }

    mViewCommands.afterApply(setGapTextCommand);
  }

  /**
   * Scroll-to-top is queued under AddToEndSingleStrategy, so a view attaching later is scrolled to
   * the top once more.
   */
  @Override public void listToTop() {
    ListToTopCommand listToTopCommand = new ListToTopCommand();
    mViewCommands.beforeApply(listToTopCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.listToTop();
    }

    mViewCommands.afterApply(listToTopCommand);
  }

  /**
   * Kept in the queue like listToTop, so removeProgressItem runs again on each view that attaches
   * later.
   */
  @Override public void removeProgressItem() {
    RemoveProgressItemCommand removeProgressItemCommand = new RemoveProgressItemCommand();
    mViewCommands.beforeApply(removeProgressItemCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.removeProgressItem();
    }

    mViewCommands.afterApply(removeProgressItemCommand);
  }

  /**
   * A new setRawData replaces the earlier one in the queue and moves to its end, while load-more
   * pages recorded before it stay ahead of it. With setRawData(A), onLoadMoreRawData(B) and
   * setRawData(C), a new view receives B and then C.
   */
  @Override public void setRawData(List<FeedItem> payload) {
    SetRawDataCommand setRawDataCommand = new SetRawDataCommand(payload);
    mViewCommands.beforeApply(setRawDataCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.setRawData(payload);
    }

    mViewCommands.afterApply(setRawDataCommand);
  }

  /**
   * Gap visibility keeps only its newest flag; setGapVisibility(true) and then (false) leaves one
   * command carrying false.
   */
  @Override public void setGapVisibility(boolean visible) {
    SetGapVisibilityCommand setGapVisibilityCommand = new SetGapVisibilityCommand(visible);
    mViewCommands.beforeApply(setGapVisibilityCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.setGapVisibility(visible);
    }

    mViewCommands.afterApply(setGapVisibilityCommand);
  }

  /**
   * Uses AddToEndStrategy, so every page is kept: after setRawData(A), onLoadMoreRawData(B) and
   * onLoadMoreRawData(C), a new view receives A, then B, then C, rebuilding the whole list in
   * order.
   */
  @Override public void onLoadMoreRawData(List<FeedItem> items) {
    OnLoadMoreRawDataCommand onLoadMoreRawDataCommand = new OnLoadMoreRawDataCommand(items);
    mViewCommands.beforeApply(onLoadMoreRawDataCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.onLoadMoreRawData(items);
    }

    mViewCommands.afterApply(onLoadMoreRawDataCommand);
  }

  /**
   * Uses this dispatcher's own nested SetRefreshingCommand, separate from the one in
   * MainScreenViewDispatcher; only the newest flag stays queued.
   */
  @Override public void setRefreshing(boolean show) {
    SetRefreshingCommand setRefreshingCommand = new SetRefreshingCommand(show);
    mViewCommands.beforeApply(setRefreshingCommand);

    if (mViews == null
        || mViews.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : mViews) {
      LiveBroadcastsView.setRefreshing(show);
    }

    mViewCommands.afterApply(setRefreshingCommand);
  }

  public class SetGapVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    public final boolean visible;

    public SetGapVisibilityCommand(boolean visible) {
      super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.setGapVisibility(visible);
    }
  }

  public class SetRefreshingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    public final boolean show;

    public SetRefreshingCommand(boolean show) {
      super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.setRefreshing(show);
    }
  }

  public class OnLoadMoreRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    /**
     * The list reference given to onLoadMoreRawData, kept as passed and replayed unchanged.
     */
    public final List<FeedItem> items;

    public OnLoadMoreRawDataCommand(List<FeedItem> items) {
      super("onLoadMoreRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.items = items;
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.onLoadMoreRawData(items);
    }
  }

  public class SetRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    public final List<FeedItem> payload;

    public SetRawDataCommand(List<FeedItem> payload) {
      super("setRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.payload = payload;
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.setRawData(payload);
    }
  }

  public class SetGapTextCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    /**
     * Holds the int passed to showMessageRes, replayed as the same value.
     */
    public final int text;

    public SetGapTextCommand(int text) {
      super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.showMessageRes(text);
    }
  }

  public class SetItemsClickableCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    public final boolean clickable;

    public SetItemsClickableCommand(boolean clickable) {
      super("setItemsClickable", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.clickable = clickable;
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.setItemsClickable(clickable);
    }
  }

  /**
   * Uses strategy OneExecutionStateStrategy, unlike the other commands in this class.
   */
  public class ShowActCannotBeDisplayedErrorCommand
      extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    public ShowActCannotBeDisplayedErrorCommand() {
      // Strategy OneExecutionStateStrategy is shared with the other error command in MainScreenViewDispatcher.
      super("showActCannotBeDisplayedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.showActCannotBeDisplayedError();
    }
  }

  public class ListToTopCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    public ListToTopCommand() {
      super("listToTop", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.listToTop();
    }
  }

  public class RemoveProgressItemCommand
      extends com.arellomobile.mvp.viewstate.ViewCommand<LiveBroadcastsView> {
    public RemoveProgressItemCommand() {
      super("removeProgressItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(LiveBroadcastsView v) {
      v.removeProgressItem();
    }
  }

  /**
   * Recorded as the showActCannotBeDisplayedError command.
   */
  @Override public void showUnsupportedActType() {
    // Views receive showActCannotBeDisplayedError, never showUnsupportedActType, both now and on
    // replay.
    showActCannotBeDisplayedError();
  }

  /**
   * Recorded as the setItemsClickable command.
   */
  @Override public void setLoading3(boolean loading) {
    // loading is passed unchanged as clickable, so setLoading3(true) reaches views as
    // setItemsClickable(true).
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
    // Views receive removeProgressItem, never clearItems, and the removal is queued and replayed
    // like a direct call.
    removeProgressItem();
  }

  /**
   * Recorded as the setRawData command.
   */
  @Override public void setItems(List<FeedItem> items) {
    // Items are recorded under setRawData, so they replace any earlier list sent through setItems
    // or setRawData in the queue.
    setRawData(items);
  }

  /**
   * Recorded as the setGapVisibility command.
   */
  @Override public void setEmptyVisible(boolean empty) {
    // empty goes straight through as visible, so setEmptyVisible(true) shows the gap on views.
    setGapVisibility(empty);
  }

  /**
   * Recorded as the onLoadMoreRawData command.
   */
  @Override public void showItems(List<FeedItem> items) {
    // Goes through AddToEndStrategy, so every call is kept and replayed in order, unlike setItems.
    onLoadMoreRawData(items);
  }

  /**
   * Recorded as the setRefreshing command.
   */
  @Override public void setLoading(boolean loading) {
    // Shares the setRefreshing queue entry with direct setRefreshing calls; whichever came last is
    // the value replayed.
    setRefreshing(loading);
  }
}
