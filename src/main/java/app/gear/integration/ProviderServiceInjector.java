/*
 * Member-injection helper that stores a GearIntegration in ProviderService's public
 * tizenIntegrationInteractor field, without a null check.
 */
package app.gear.integration;

import biz.i20.fire_android.feature.samsunggearintegration.ProviderService;

public final class ProviderServiceInjector {
    public static void setTizenIntegrationInteractor(
            ProviderService instance,
            GearIntegration tizenIntegrationInteractor
    ) {
        instance.tizenIntegrationInteractor = tizenIntegrationInteractor;
    }
}
