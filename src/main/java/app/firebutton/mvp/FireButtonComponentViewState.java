package app.firebutton.mvp;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract;

/**
 * Fans button-state changes out to every attached view and keeps them as commands.
 */
public class FireButtonComponentViewState extends f.c.a.l.a<FireButtonStateView> implements FireButtonStateView {

    @Override
    public void setButtonState(FireButtonComponentContract.FireButtonState state) {
        // The command is registered before the attached views are looped over. It is only passed
        // on afterwards, and only when at least one view is attached.
        SetButtonStateCommand command = new SetButtonStateCommand(state);
        d.b(command);
        if (e!= null && !e.isEmpty()) {
            for (FireButtonStateView mView : e) {
                mView.setButtonState(state);
            }
            d.a(command);
        }
    }

    public class SetButtonStateCommand extends f.c.a.l.b_2<FireButtonStateView> {
        public final FireButtonComponentContract.FireButtonState state;

        public SetButtonStateCommand(FireButtonComponentContract.FireButtonState state) {
            // The name string and strategy class are how this command is identified and handled
            // for views that attach later.
            super("setButtonState", f.c.a.l.d.a.class);
            this.state = state;
        }

        @Override
        public void a(FireButtonStateView mvpView) {
            mvpView.setButtonState(state);
        }
    }
}
