/*
 * Injection is a plain field assignment from another package, so the target field must stay public
 * and non-final. The value, even null, replaces whatever was there before.
 */
package app.firebutton.model;

import app.gear.integration.GearIntegration;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractorImpl;

/**
 * Sets the tizenIntegrationInteractor field of an already built FireButtonInteractorImpl.
 */
public final class FireButtonInteractorInjector {
    public static void injectVoteState(FireButtonInteractorImpl fireButtonInteractorImpl, GearIntegration gearIntegration) {
        fireButtonInteractorImpl.tizenIntegrationInteractor = gearIntegration;
    }
}
