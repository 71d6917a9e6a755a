package app.checkupdate;

import java.util.Set;

/**
 * Commands are recorded through d.b first, and d.a runs only once every attached view has been
 * called.
 */
public class ForceUpdateViewState extends f.c.a.l.a<CheckUpdateView> implements CheckUpdateView {
  @Override public void openUrl(String url) {
    OpenUrlCommand command = new OpenUrlCommand(url);
    d.b(command);

    Set<CheckUpdateView> views = this.e;
    // When no views are attached the method returns before d.a, so the command stays recorded for
    // a later attach.
    if (views == null || views.isEmpty()) {
      return;
    }
    for (CheckUpdateView item : this.e) {
      item.openUrl(url);
    }

    d.a(command);
  }

  @Override public void closeApp() {
    CloseAppCommand command = new CloseAppCommand();
    d.b(command);

    Set<CheckUpdateView> views = this.e;
    if (views == null || views.isEmpty()) {
      return;
    }
    for (CheckUpdateView item : this.e) {
      item.closeApp();
    }

    d.a(command);
  }

  @Override public void openMarketWithCurrentApp() {
    OpenMarketCommand command = new OpenMarketCommand();
    d.b(command);

    Set<CheckUpdateView> views = this.e;
    if (views == null || views.isEmpty()) {
      return;
    }
    for (CheckUpdateView item : this.e) {
      item.openMarketWithCurrentApp();
    }

    d.a(command);
  }

  public class CloseAppCommand extends f.c.a.l.b_2<CheckUpdateView> {
    public CloseAppCommand() {
      super("closeApp", f.c.a.l.d.c_2.class);
    }

    @Override public void a(CheckUpdateView mvpView) {
      mvpView.closeApp();
    }
  }

  public class OpenMarketCommand extends f.c.a.l.b_2<CheckUpdateView> {
    public OpenMarketCommand() {
      super("openMarketWithCurrentApp", f.c.a.l.d.c_2.class);
    }

    @Override public void a(CheckUpdateView mvpView) {
      mvpView.openMarketWithCurrentApp();
    }
  }

  public class OpenUrlCommand extends f.c.a.l.b_2<CheckUpdateView> {
    public final String url;

    public OpenUrlCommand(String url) {
      // Every command here uses f.c.a.l.d.c_2, the same strategy as close in the vote dialog.
      super("openUrl", f.c.a.l.d.c_2.class);
      this.url = url;
    }

    @Override public void a(CheckUpdateView mvpView) {
      mvpView.openUrl(url);
    }
  }
}
