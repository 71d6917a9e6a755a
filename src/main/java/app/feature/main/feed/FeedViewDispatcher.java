package app.feature.main.feed;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.List;

/**
 * Stores each command for later replay and applies it to the currently attached views.
 */
public class FeedViewDispatcher extends f.c.a.l.a<LiveBroadcastsView>
    implements LiveBroadcastsView {
  /**
   * Records the command first; returns early if no views are attached; otherwise applies it to
   * every view, then calls d.a.
   */
  @Override public void showActCannotBeDisplayedError() {
    ShowActCannotBeDisplayedErrorCommand
        showActCannotBeDisplayedErrorCommand = new ShowActCannotBeDisplayedErrorCommand();
    d.b(showActCannotBeDisplayedErrorCommand);

    // With no views attached, only the record from d.b remains for later replay.
    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.showActCannotBeDisplayedError();
    }

    // Not reached when no views were attached.
    d.a(showActCannotBeDisplayedErrorCommand);
  }

  @Override public void setItemsClickable(boolean clickable) {
    SetItemsClickableCommand setItemsClickableCommand =
        new SetItemsClickableCommand(clickable);
    d.b(setItemsClickableCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.setItemsClickable(clickable);
    }

    d.a(setItemsClickableCommand);
  }

  /**
   * The value is an int and is forwarded unchanged.
   */
  @Override public void setGapText(int text) {
    SetGapTextCommand setGapTextCommand = new SetGapTextCommand(text);
    d.b(setGapTextCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.setGapText(text);
    }

    d.a(setGapTextCommand);
  }

  @Override public void listToTop() {
    ListToTopCommand listToTopCommand = new ListToTopCommand();
    d.b(listToTopCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.listToTop();
    }

    d.a(listToTopCommand);
  }

  @Override public void removeProgressItem() {
    RemoveProgressItemCommand removeProgressItemCommand = new RemoveProgressItemCommand();
    d.b(removeProgressItemCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.removeProgressItem();
    }

    d.a(removeProgressItemCommand);
  }

  /**
   * The payload list is shared with the views and the stored command, not copied.
   */
  @Override public void setRawData(List<FeedItem> payload) {
    SetRawDataCommand setRawDataCommand = new SetRawDataCommand(payload);
    d.b(setRawDataCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.setRawData(payload);
    }

    d.a(setRawDataCommand);
  }

  @Override public void setGapVisibility(boolean visible) {
    SetGapVisibilityCommand setGapVisibilityCommand = new SetGapVisibilityCommand(visible);
    d.b(setGapVisibilityCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.setGapVisibility(visible);
    }

    d.a(setGapVisibilityCommand);
  }

  /**
   * Records the load-more batch the same way, so a view attached later replays it too.
   */
  @Override public void onLoadMoreRawData(List<FeedItem> items) {
    OnLoadMoreRawDataCommand onLoadMoreRawDataCommand = new OnLoadMoreRawDataCommand(items);
    d.b(onLoadMoreRawDataCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.onLoadMoreRawData(items);
    }

    d.a(onLoadMoreRawDataCommand);
  }

  @Override public void setRefreshing(boolean show) {
    SetRefreshingCommand setRefreshingCommand = new SetRefreshingCommand(show);
    d.b(setRefreshingCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (LiveBroadcastsView LiveBroadcastsView : e) {
      LiveBroadcastsView.setRefreshing(show);
    }

    d.a(setRefreshingCommand);
  }

  /**
   * Each command names its method and a strategy class that controls how it is kept for replay.
   */
  public class SetGapVisibilityCommand extends f.c.a.l.b_2<LiveBroadcastsView> {
    public final boolean visible;

    public SetGapVisibilityCommand(boolean visible) {
      super("setGapVisibility", f.c.a.l.d.a.class);
      this.visible = visible;
    }

    @Override public void a(LiveBroadcastsView v) {
      v.setGapVisibility(visible);
    }
  }

  public class SetRefreshingCommand extends f.c.a.l.b_2<LiveBroadcastsView> {
    public final boolean show;

    public SetRefreshingCommand(boolean show) {
      super("setRefreshing", f.c.a.l.d.a.class);
      this.show = show;
    }

    @Override public void a(LiveBroadcastsView v) {
      v.setRefreshing(show);
    }
  }

  public class OnLoadMoreRawDataCommand extends f.c.a.l.b_2<LiveBroadcastsView> {
    public final List<FeedItem> items;

    public OnLoadMoreRawDataCommand(List<FeedItem> items) {
      super("onLoadMoreRawData", f.c.a.l.d.a.class);
      this.items = items;
    }

    @Override public void a(LiveBroadcastsView v) {
      v.onLoadMoreRawData(items);
    }
  }

  public class SetRawDataCommand extends f.c.a.l.b_2<LiveBroadcastsView> {
    /**
     * Keeps a reference to the caller's list, so changes made after the call show up on replay.
     */
    public final List<FeedItem> payload;

    public SetRawDataCommand(List<FeedItem> payload) {
      super("setRawData", f.c.a.l.d.a.class);
      this.payload = payload;
    }

    @Override public void a(LiveBroadcastsView v) {
      v.setRawData(payload);
    }
  }

  public class SetGapTextCommand extends f.c.a.l.b_2<LiveBroadcastsView> {
    public final int text;

    public SetGapTextCommand(int text) {
      super("setGapText", f.c.a.l.d.a.class);
      this.text = text;
    }

    @Override public void a(LiveBroadcastsView v) {
      v.setGapText(text);
    }
  }

  public class SetItemsClickableCommand extends f.c.a.l.b_2<LiveBroadcastsView> {
    public final boolean clickable;

    public SetItemsClickableCommand(boolean clickable) {
      super("setItemsClickable", f.c.a.l.d.a.class);
      this.clickable = clickable;
    }

    @Override public void a(LiveBroadcastsView v) {
      v.setItemsClickable(clickable);
    }
  }

  /**
   * Uses strategy c_2, unlike the other commands in this class.
   */
  public class ShowActCannotBeDisplayedErrorCommand
      extends f.c.a.l.b_2<LiveBroadcastsView> {
    public ShowActCannotBeDisplayedErrorCommand() {
      // Strategy c_2 is shared with the other error command in MainScreenViewDispatcher.
      super("showActCannotBeDisplayedError", f.c.a.l.d.c_2.class);
    }

    @Override public void a(LiveBroadcastsView v) {
      v.showActCannotBeDisplayedError();
    }
  }

  public class ListToTopCommand extends f.c.a.l.b_2<LiveBroadcastsView> {
    public ListToTopCommand() {
      super("listToTop", f.c.a.l.d.a.class);
    }

    @Override public void a(LiveBroadcastsView v) {
      v.listToTop();
    }
  }

  public class RemoveProgressItemCommand
      extends f.c.a.l.b_2<LiveBroadcastsView> {
    public RemoveProgressItemCommand() {
      super("removeProgressItem", f.c.a.l.d.a.class);
    }

    @Override public void a(LiveBroadcastsView v) {
      v.removeProgressItem();
    }
  }
}
