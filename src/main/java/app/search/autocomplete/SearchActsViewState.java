package app.search.autocomplete;

import biz.i20.fire_android.network.response.FeedItem;

import java.util.List;

/**
 * MvpViewState class for {@link ActListView}.
 */
public class SearchActsViewState extends f.c.a.l.a<ActListView> implements ActListView {

  /**
   * Every method here first records the command with d.b, then, only when views are attached,
   * calls each view and passes the same command to d.a.
   */
  @Override public void showMessageRes(int textRes) {
    SetGapTextCommand command = new SetGapTextCommand(textRes);
    d.b(command);
    // With no attached views the command stays recorded, so a view that attaches later still
    // receives it.
    if (e != null && !e.isEmpty()) {
      for (ActListView view : e) {
        view.showMessageRes(textRes);
      }
      d.a(command);
    }
  }

  @Override public void clear() {
    RemoveProgressItemCommand command = new RemoveProgressItemCommand();
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (ActListView view : e) {
        view.clear();
      }
      d.a(command);
    }
  }

  @Override public void showSuggestions(List<String> autoCompleteItems) {
    SetAutoCompleteCommand command = new SetAutoCompleteCommand(autoCompleteItems);
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (ActListView view : e) {
        view.showSuggestions(autoCompleteItems);
      }
      d.a(command);
    }
  }

  @Override public void setItems(List<FeedItem> rawItems) {
    SetRawDataCommand command = new SetRawDataCommand(rawItems);
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (ActListView view : e) {
        view.setItems(rawItems);
      }
      d.a(command);
    }
  }

  @Override public void setLoading2(boolean gapVisible) {
    SetGapVisibilityCommand command = new SetGapVisibilityCommand(gapVisible);
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (ActListView view : e) {
        view.setLoading2(gapVisible);
      }
      d.a(command);
    }
  }

  @Override public void showItems(List<FeedItem> items) {
    OnLoadMoreRawDataCommand command = new OnLoadMoreRawDataCommand(items);
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (ActListView view : e) {
        view.showItems(items);
      }
      d.a(command);
    }
  }

  @Override public void setLoading(boolean refreshing) {
    SetRefreshingCommand command = new SetRefreshingCommand(refreshing);
    d.b(command);
    if (e != null && !e.isEmpty()) {
      for (ActListView view : e) {
        view.setLoading(refreshing);
      }
      d.a(command);
    }
  }

  /**
   * Each command's name string differs from its method name; the name and the strategy class
   * passed to super decide how repeated commands replace each other.
   */
  public class SetAutoCompleteCommand extends f.c.a.l.b_2<ActListView> {

    public final List<String> autoCompleteItems;

    public SetAutoCompleteCommand(List<String> autoCompleteItems) {
      super("setAutoComplete", f.c.a.l.d.a.class);
      this.autoCompleteItems = autoCompleteItems;
    }

    @Override public void a(ActListView mvpView) {
      mvpView.showSuggestions(autoCompleteItems);
    }
  }

  public class RemoveProgressItemCommand extends f.c.a.l.b_2<ActListView> {

    public RemoveProgressItemCommand() {
      super("removeProgressItem", f.c.a.l.d.a.class);
    }

    @Override public void a(ActListView mvpView) {
      mvpView.clear();
    }
  }

  /**
   * Replays showMessageRes with the stored string resource id.
   */
  public class SetGapTextCommand extends f.c.a.l.b_2<ActListView> {

    public final int textRes;

    public SetGapTextCommand(int textRes) {
      super("setGapText", f.c.a.l.d.a.class);
      this.textRes = textRes;
    }

    @Override public void a(ActListView mvpView) {
      mvpView.showMessageRes(textRes);
    }
  }

  public class SetRefreshingCommand extends f.c.a.l.b_2<ActListView> {

    public final boolean refreshing;

    public SetRefreshingCommand(boolean refreshing) {
      super("setRefreshing", f.c.a.l.d.a.class);
      this.refreshing = refreshing;
    }

    @Override public void a(ActListView mvpView) {
      mvpView.setLoading(refreshing);
    }
  }

  public class SetRawDataCommand extends f.c.a.l.b_2<ActListView> {

    public final List<FeedItem> rawItems;

    public SetRawDataCommand(List<FeedItem> rawItems) {
      super("setRawData", f.c.a.l.d.a.class);
      this.rawItems = rawItems;
    }

    @Override public void a(ActListView mvpView) {
      mvpView.setItems(rawItems);
    }
  }

  /**
   * Replays showItems with the list captured when the command was made.
   */
  public class OnLoadMoreRawDataCommand extends f.c.a.l.b_2<ActListView> {

    public final List<FeedItem> items;

    public OnLoadMoreRawDataCommand(List<FeedItem> items) {
      super("onLoadMoreRawData", f.c.a.l.d.a.class);
      this.items = items;
    }

    @Override public void a(ActListView mvpView) {
      mvpView.showItems(items);
    }
  }

  /**
   * The field is named visible but is forwarded to setLoading2.
   */
  public class SetGapVisibilityCommand extends f.c.a.l.b_2<ActListView> {

    public final boolean visible;

    public SetGapVisibilityCommand(boolean visible) {
      super("setGapVisibility", f.c.a.l.d.a.class);
      this.visible = visible;
    }

    @Override public void a(ActListView mvpView) {
      mvpView.setLoading2(visible);
    }
  }
}
