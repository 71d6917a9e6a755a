package app.feature.main;

import biz.i20.fire_android.feature.main.Mode;
import biz.i20.fire_android.feature.main.Section;

import java.util.List;

/**
 * Stores each command for later replay and applies it to the currently attached views.
 */
public class MainScreenViewDispatcher extends f.c.a.l.a<SectionsView>
    implements SectionsView {
  /**
   * Each method records the command before touching views, so a view attached later still gets it
   * on replay.
   */
  @Override public void setOstrovDesign() {
    SetOstrovDesignCommand
        setOstrovDesignCommand = new SetOstrovDesignCommand();
    d.b(setOstrovDesignCommand);

    // With no attached views, the method returns after recording; d.a is then not called for this
    // command.
    if (e == null
        || e.isEmpty()) {
      return;
    }

    // Views are updated in attach order, and each one gets the same arguments.
    for (SectionsView SectionsView : e) {
      SectionsView.setOstrovDesign();
    }

    // Called only after every attached view has received the command.
    d.a(setOstrovDesignCommand);
  }

  @Override public void openOstrovTab() {
    OpenOstrovTabCommand openOstrovTabCommand =
        new OpenOstrovTabCommand();
    d.b(openOstrovTabCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : e) {
      SectionsView.openOstrovTab();
    }

    d.a(openOstrovTabCommand);
  }

  @Override public void setAddActDialogPositiveButtonEnabled(boolean enabled) {
    SetAddActDialogPositiveButtonEnabledCommand
        setAddActDialogPositiveButtonEnabled =
        new SetAddActDialogPositiveButtonEnabledCommand(
            enabled);
    d.b(setAddActDialogPositiveButtonEnabled);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : e) {
      SectionsView.setAddActDialogPositiveButtonEnabled(enabled);
    }

    d.a(setAddActDialogPositiveButtonEnabled);
  }

  @Override public void showAddContentDialog(String text) {
    ShowAddContentDialogCommand showAddContentDialogCommand =
        new ShowAddContentDialogCommand(
            text);
    d.b(showAddContentDialogCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : e) {
      SectionsView.showAddContentDialog(text);
    }

    d.a(showAddContentDialogCommand);
  }

  @Override public void showAddContentEmptyUriError() {
    ShowAddContentEmptyUriErrorCommand showAddContentEmptyUriErrorCommand =
        new ShowAddContentEmptyUriErrorCommand();
    d.b(showAddContentEmptyUriErrorCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : e) {
      SectionsView.showAddContentEmptyUriError();
    }

    d.a(showAddContentEmptyUriErrorCommand);
  }

  /**
   * The list is passed by reference to the views and stored in the command, not copied.
   */
  @Override public void setData(List<? extends Section> sections) {
    SetDataCommand setDataCommand =
        new SetDataCommand(sections);
    d.b(setDataCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : e) {
      SectionsView.setData(sections);
    }

    d.a(setDataCommand);
  }

  @Override public void setMode(Mode mode) {
    SetModeCommand setModeCommand =
        new SetModeCommand(mode);
    d.b(setModeCommand);

    if (e == null
        || e.isEmpty()) {
      return;
    }

    for (SectionsView SectionsView : e) {
      SectionsView.setMode(mode);
    }

    d.a(setModeCommand);
  }

  /**
   * Each command keeps its method name and a strategy class that decides how it is kept for
   * replay.
   */
  public class OpenOstrovTabCommand extends f.c.a.l.b_2<SectionsView> {
    public OpenOstrovTabCommand() {
      super("openOstrovTab", f.c.a.l.d.a.class);
    }

    @Override public void a(SectionsView v) {
      v.openOstrovTab();
    }
  }

  public class SetOstrovDesignCommand extends f.c.a.l.b_2<SectionsView> {
    public SetOstrovDesignCommand() {
      super("setOstrovDesign", f.c.a.l.d.a.class);
    }

    @Override public void a(SectionsView v) {
      v.setOstrovDesign();
    }
  }

  public class ShowAddContentEmptyUriErrorCommand extends f.c.a.l.b_2<SectionsView> {
    public ShowAddContentEmptyUriErrorCommand() {
      // This error command uses strategy c_2, unlike the a strategy used by most commands here.
      super("showAddContentEmptyUriError", f.c.a.l.d.c_2.class);
    }

    @Override public void a(SectionsView v) {
      v.showAddContentEmptyUriError();
    }
  }

  public class SetAddActDialogPositiveButtonEnabledCommand
      extends f.c.a.l.b_2<SectionsView> {
    public final boolean enabled;

    public SetAddActDialogPositiveButtonEnabledCommand(boolean enabled) {
      super("setAddActDialogPositiveButtonEnabled", f.c.a.l.d.a.class);
      this.enabled = enabled;
    }

    @Override public void a(SectionsView v) {
      v.setAddActDialogPositiveButtonEnabled(enabled);
    }
  }

  public class SetModeCommand extends f.c.a.l.b_2<SectionsView> {
    public final Mode mode;

    public SetModeCommand(Mode mode) {
      super("setMode", f.c.a.l.d.a.class);
      this.mode = mode;
    }

    @Override public void a(SectionsView v) {
      v.setMode(mode);
    }
  }

  public class ShowAddContentDialogCommand extends f.c.a.l.b_2<SectionsView> {
    public final String text;

    public ShowAddContentDialogCommand(String text) {
      // Uses strategy c_2, as the error command above does.
      super("showAddContentDialog", f.c.a.l.d.c_2.class);
      this.text = text;
    }

    @Override public void a(SectionsView v) {
      v.showAddContentDialog(text);
    }
  }

  public class SetDataCommand
      extends f.c.a.l.b_2<SectionsView> {
    /**
     * Holds the caller's list, so later changes to it show up on replay.
     */
    public final List<? extends Section> sections;

    public SetDataCommand(List<? extends Section> sections) {
      super("setData", f.c.a.l.d.a.class);
      this.sections = sections;
    }

    @Override public void a(SectionsView v) {
      v.setData(sections);
    }
  }
}
