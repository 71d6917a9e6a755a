package app.di.firebutton.button;

import java.util.Set;

/**
 * Relays FireButtonView calls to the views in e and records them in d; the keyboard and alert
 * commands use c_2, while the overlay and title commands use a.
 */
public class ButtonViewState extends f.c.a.l.a<FireButtonView> implements FireButtonView {
  @Override
  public void hideSoftKeyboard() {

    HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
    // The command is registered before the loop, so it is kept in d even when no view is attached.
    d.b(command);

    Set<FireButtonView> set = this.e;
    if (set != null && !set.isEmpty()) {
      for (FireButtonView view : this.e) {
        view.hideSoftKeyboard();
      }
      // Called only after every attached view has run the command.
      d.a(command);
    }
  }

  @Override
  public void showButtonOverlay(boolean visible) {

    ShowButtonOverlayCommand command = new ShowButtonOverlayCommand(visible);
    d.b(command);

    Set<FireButtonView> set = this.e;
    if (set != null && !set.isEmpty()) {
      for (FireButtonView view : this.e) {
        view.showButtonOverlay(visible);
      }
      d.a(command);
    }
  }

  @Override
  public void showAlert(String message) {

    ShowAlertCommand command = new ShowAlertCommand(message);
    d.b(command);

    Set<FireButtonView> set = this.e;
    if (set != null && !set.isEmpty()) {
      for (FireButtonView view : this.e) {
        view.showAlert(message);
      }
      d.a(command);
    }
  }

  @Override
  public void setEventTitle(String title) {

    SetEventTitleCommand command = new SetEventTitleCommand(title);
    d.b(command);

    Set<FireButtonView> set = this.e;
    if (set != null && !set.isEmpty()) {
      for (FireButtonView view : this.e) {
        view.setEventTitle(title);
      }
      d.a(command);
    }
  }

  public class HideSoftKeyboardCommand extends f.c.a.l.b_2<FireButtonView> {

    public HideSoftKeyboardCommand() {
      super("hideSoftKeyboard", f.c.a.l.d.c_2.class);
    }

    @Override
    public void a(FireButtonView mvpView) {
      mvpView.hideSoftKeyboard();
    }
  }

  /**
   * The message may be null; it is stored and passed on as given.
   */
  public class ShowAlertCommand extends f.c.a.l.b_2<FireButtonView> {
    public final String message;

    public ShowAlertCommand(String message) {
      super("showAlert", f.c.a.l.d.c_2.class);
      this.message = message;
    }

    @Override
    public void a(FireButtonView mvpView) {
      mvpView.showAlert(message);
    }
  }

  public class ShowButtonOverlayCommand extends f.c.a.l.b_2<FireButtonView> {
    public final boolean visible;

    public ShowButtonOverlayCommand(boolean visible) {
      super("showButtonOverlay", f.c.a.l.d.a.class);
      this.visible = visible;
    }

    @Override
    public void a(FireButtonView mvpView) {
      mvpView.showButtonOverlay(visible);
    }
  }

  public class SetEventTitleCommand extends f.c.a.l.b_2<FireButtonView> {
    public final String title;

    public SetEventTitleCommand(String title) {
      super("setEventTitle", f.c.a.l.d.a.class);
      this.title = title;
    }

    @Override
    public void a(FireButtonView mvpView) {
      mvpView.setEventTitle(title);
    }
  }
}
