/*
 * Records the presenter's calls on the search acts list view and forwards them to attached views.
 * Each ActListView call is wrapped in a ViewCommand subclass and queued in mViewCommands. When no
 * view is attached, the command stays queued, so a view that attaches later receives it through
 * the command's apply. All seven commands use AddToEndSingleStrategy with distinct tags. The queue
 * therefore keeps only the latest call of each kind, ordered by when those latest calls were made.
 */
package app.search.autocomplete;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.List;

/**
 * MvpViewState class for {@link ActListView}.
 */
public class SearchActsViewState extends com.arellomobile.mvp.viewstate.MvpViewState<ActListView> implements ActListView {

  /**
   * Every method here first records the command with mViewCommands.beforeApply, then, only when views are attached,
   * calls each view and passes the same command to mViewCommands.afterApply.
   */
  @Override public void showMessageRes(int textRes) {
    // The command's tag is setGapText, not showMessageRes. AddToEndSingleStrategy matches by tag,
    // so a new message replaces an earlier queued one.
    SetGapTextCommand command = new SetGapTextCommand(textRes);
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (ActListView view : mViews) {
        view.showMessageRes(textRes);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override public void clear() {
    // Queued under removeProgressItem, so repeated clear calls leave one entry, which moves to the
    // end each time.
    RemoveProgressItemCommand command = new RemoveProgressItemCommand();
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (ActListView view : mViews) {
        view.clear();
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override public void showSuggestions(List<String> autoCompleteItems) {
    // The command keeps the caller's list reference; the constructor stores it without copying.
    SetAutoCompleteCommand command = new SetAutoCompleteCommand(autoCompleteItems);
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (ActListView view : mViews) {
        view.showSuggestions(autoCompleteItems);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override public void setItems(List<FeedItem> rawItems) {
    // setItems and showItems use separate tags and are replayed in the order of their latest
    // calls. For example, setItems(A), showItems(B), setItems(C) leaves showItems(B) then
    // setItems(C) queued.
    SetRawDataCommand command = new SetRawDataCommand(rawItems);
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (ActListView view : mViews) {
        view.setItems(rawItems);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override public void setEmptyVisible(boolean gapVisible) {
    // Queued as setGapVisibility; a later call with the opposite value replaces it, so only the
    // newest visibility is replayed.
    SetGapVisibilityCommand command = new SetGapVisibilityCommand(gapVisible);
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (ActListView view : mViews) {
        view.setEmptyVisible(gapVisible);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override public void showItems(List<FeedItem> items) {
    OnLoadMoreRawDataCommand command = new OnLoadMoreRawDataCommand(items);
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (ActListView view : mViews) {
        view.showItems(items);
      }
      mViewCommands.afterApply(command);
    }
  }

  @Override public void setLoading(boolean refreshing) {
    // A view attached mid-load gets setLoading(true) replayed unless setLoading(false) has
    // replaced it since.
    SetRefreshingCommand command = new SetRefreshingCommand(refreshing);
    mViewCommands.beforeApply(command);
    if (mViews != null && !mViews.isEmpty()) {
      for (ActListView view : mViews) {
        view.setLoading(refreshing);
      }
      mViewCommands.afterApply(command);
    }
  }

  public class SetAutoCompleteCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActListView> {

    public final List<String> autoCompleteItems;

    public SetAutoCompleteCommand(List<String> autoCompleteItems) {
      // Every command tag in this class is distinct, so no command type can evict another; only
      // calls with the same tag replace each other.
      super("setAutoComplete", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.autoCompleteItems = autoCompleteItems;
    }

    /**
     * apply is what replays the stored call on a view attached after the call was made.
     */
    @Override public void apply(ActListView mvpView) {
      mvpView.showSuggestions(autoCompleteItems);
    }
  }

  public class RemoveProgressItemCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActListView> {

    public RemoveProgressItemCommand() {
      super("removeProgressItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override public void apply(ActListView mvpView) {
      // Carries no data; replaying it just calls clear again.
      mvpView.clear();
    }
  }

  public class SetGapTextCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActListView> {

    public final int textRes;

    public SetGapTextCommand(int textRes) {
      super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.textRes = textRes;
    }

    @Override public void apply(ActListView mvpView) {
      mvpView.showMessageRes(textRes);
    }
  }

  public class SetRefreshingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActListView> {

    public final boolean refreshing;

    public SetRefreshingCommand(boolean refreshing) {
      super("setRefreshing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.refreshing = refreshing;
    }

    @Override public void apply(ActListView mvpView) {
      // Replays the stored flag, so the view's loading indicator matches the last queued state.
      mvpView.setLoading(refreshing);
    }
  }

  public class SetRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActListView> {

    public final List<FeedItem> rawItems;

    public SetRawDataCommand(List<FeedItem> rawItems) {
      super("setRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.rawItems = rawItems;
    }

    @Override public void apply(ActListView mvpView) {
      mvpView.setItems(rawItems);
    }
  }

  public class OnLoadMoreRawDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActListView> {

    public final List<FeedItem> items;

    public OnLoadMoreRawDataCommand(List<FeedItem> items) {
      // Replayed as showItems with the stored list, independent of any queued setItems.
      super("onLoadMoreRawData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override public void apply(ActListView mvpView) {
      mvpView.showItems(items);
    }
  }

  /**
   * The field is named visible but is forwarded to setEmptyVisible.
   */
  public class SetGapVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ActListView> {

    public final boolean visible;

    public SetGapVisibilityCommand(boolean visible) {
      super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override public void apply(ActListView mvpView) {
      mvpView.setEmptyVisible(visible);
    }
  }
}
