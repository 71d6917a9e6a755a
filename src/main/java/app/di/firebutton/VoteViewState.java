package app.di.firebutton;

import java.util.Set;

/**
 * Relays ScreenView calls to the views in e and records them in d; the modal and error commands
 * use f.c.a.l.d.c_2 while setTitle uses f.c.a.l.d.a.
 */
public class VoteViewState extends f.c.a.l.a<ScreenView> implements ScreenView {
    @Override
    public void hideVoteModal() {

        HideVoteModalCommand command = new HideVoteModalCommand();
        // The command is registered before the loop, so it is kept in d even when no view is
        // attached.
        d.b(command);

        Set<ScreenView> set = this.e;
        if (set != null && !set.isEmpty()) {
            // The loop reads this.e again instead of the local set; both refer to the same field.
            for (ScreenView view : this.e) {
                view.hideVoteModal();
            }
            // Called only after every attached view has run the command.
            d.a(command);
        }
    }

    /**
     * The title is an int passed on unchanged to the view.
     */
    @Override
    public void setTitle(int title) {

        SetTitleCommand command = new SetTitleCommand(title);
        d.b(command);

        Set<ScreenView> set = this.e;
        if (set != null && !set.isEmpty()) {
            for (ScreenView view : this.e) {
                view.setTitle(title);
            }
            d.a(command);
        }
    }

    @Override
    public void showVoteModal() {

        ShowVoteModalCommand command = new ShowVoteModalCommand();
        d.b(command);

        Set<ScreenView> set = this.e;
        if (set != null && !set.isEmpty()) {
            for (ScreenView view : this.e) {
                view.showVoteModal();
            }
            d.a(command);
        }
    }

    @Override
    public void showSendVoteError() {

        ShowSendVoteErrorCommand command = new ShowSendVoteErrorCommand();
        d.b(command);

        Set<ScreenView> set = this.e;
        if (set != null && !set.isEmpty()) {
            for (ScreenView view : this.e) {
                view.showSendVoteError();
            }
            d.a(command);
        }
    }

    /**
     * The show, hide and error commands share strategy c_2, unlike SetTitleCommand.
     */
    public class ShowVoteModalCommand extends f.c.a.l.b_2<ScreenView> {

        public ShowVoteModalCommand() {
            super("showVoteModal", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(ScreenView mvpView) {
            mvpView.showVoteModal();
        }
    }

    public class ShowSendVoteErrorCommand extends f.c.a.l.b_2<ScreenView> {

        public ShowSendVoteErrorCommand() {
            super("showSendVoteError", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(ScreenView mvpView) {
            mvpView.showSendVoteError();
        }
    }

    public class HideVoteModalCommand extends f.c.a.l.b_2<ScreenView> {

        public HideVoteModalCommand() {
            super("hideVoteModal", f.c.a.l.d.c_2.class);
        }

        @Override
        public void a(ScreenView mvpView) {
            mvpView.hideVoteModal();
        }
    }

    public class SetTitleCommand extends f.c.a.l.b_2<ScreenView> {
        public final int title;

        public SetTitleCommand(int title) {
            super("setTitle", f.c.a.l.d.a.class);
            this.title = title;
        }

        @Override
        public void a(ScreenView mvpView) {
            mvpView.setTitle(title);
        }
    }
}
