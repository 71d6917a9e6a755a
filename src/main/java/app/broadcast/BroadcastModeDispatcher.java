package app.broadcast;

import java.util.Set;

import to.fire.mobile.sdk.briletix.settings.BroadcastSettings;

/**
 * @see BrileTixView
 */
public class BroadcastModeDispatcher extends com.arellomobile.mvp.viewstate.MvpViewState<BrileTixView> implements BrileTixView {

    /**
     * The command is passed to mViewCommands before and after the attached views are updated.
     */
    @Override
    public void showScreenMode(BroadcastSettings.BroadcastScreenMode mode) {

        //create ui action object with needed parameters
        SetModeCommand command = new SetModeCommand(mode);

        // Passed to mViewCommands before any view is touched.
        mViewCommands.beforeApply(command);

        // Skip when no views are attached
        Set<BrileTixView> e = this.mViews;
        // When no view is attached, return here, so mViewCommands.afterApply is never called with the command.
        if (e == null || e.isEmpty()) return;

        // Apply the mode to each attached view
        for (BrileTixView view : this.mViews) {
            // Every attached view gets the same mode.
            view.showScreenMode(mode);
        }

        // Runs only after all attached views were updated.
        mViewCommands.afterApply(command);
    }

    /**
     * Holds the mode so it can be applied to a view later.
     */
    public class SetModeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BrileTixView> {

        public final BroadcastSettings.BroadcastScreenMode mode;

        /**
         * Constructor.
         */
        public SetModeCommand(BroadcastSettings.BroadcastScreenMode mode) {
            // Tagged "setMode" together with the class AddToEndSingleStrategy.
            super("setMode", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.mode = mode;
        }

        /**
         * Applies the stored mode to the given view.
         */
        @Override
        public void apply(BrileTixView view) {
            view.showScreenMode(mode);
        }
    }
}
