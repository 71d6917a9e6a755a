package app.broadcast;

import java.util.Set;

import to.fire.mobile.sdk.briletix.settings.BroadcastSettings;

/**
 * @see BrileTixView
 */
public class BroadcastModeDispatcher extends f.c.a.l.a<BrileTixView> implements BrileTixView {

    /**
     * The command is passed to d before and after the attached views are updated.
     */
    @Override
    public void showScreenMode(BroadcastSettings.BroadcastScreenMode mode) {

        //create ui action object with needed parameters
        SetModeCommand command = new SetModeCommand(mode);

        // Passed to d before any view is touched.
        d.b(command);

        // Skip when no views are attached
        Set<BrileTixView> e = this.e;
        // When no view is attached, return here, so d.a is never called with the command.
        if (e == null || e.isEmpty()) return;

        // Apply the mode to each attached view
        for (BrileTixView view : this.e) {
            // Every attached view gets the same mode.
            view.showScreenMode(mode);
        }

        // Runs only after all attached views were updated.
        d.a(command);
    }

    /**
     * Holds the mode so it can be applied to a view later.
     */
    public class SetModeCommand extends f.c.a.l.b_2<BrileTixView> {

        public final BroadcastSettings.BroadcastScreenMode mode;

        /**
         * Constructor.
         */
        public SetModeCommand(BroadcastSettings.BroadcastScreenMode mode) {
            // Tagged "setMode" together with the class f.c.a.l.d.a.
            super("setMode", f.c.a.l.d.a.class);
            this.mode = mode;
        }

        /**
         * Applies the stored mode to the given view.
         */
        @Override
        public void a(BrileTixView view) {
            view.showScreenMode(mode);
        }
    }
}
