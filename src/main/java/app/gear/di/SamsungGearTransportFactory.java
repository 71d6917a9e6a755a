/*
 * Dagger factory that asks GearIntegrationFactory.createIntegration for a GearIntegration on every
 * get, with no other inputs, and throws if the result is null.
 */
package app.gear.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.gear.integration.GearIntegration;

import dagger.internal.Factory;

public final class SamsungGearTransportFactory implements Factory<GearIntegration> {
    /**
     * The module whose createIntegration method does the actual building.
     */
    public final GearIntegrationFactory module;

    public SamsungGearTransportFactory(GearIntegrationFactory module) {
        this.module = module;
    }

    @Override
    public GearIntegration get() {
        return provideNonNull(module);
    }

    public static SamsungGearTransportFactory create(GearIntegrationFactory module) {
        return new SamsungGearTransportFactory(module);
    }

    public static GearIntegration get(GearIntegrationFactory module) {
        return provideNonNull(module);
    }

    public static GearIntegration provideNonNull(GearIntegrationFactory instance) {
        // Throws a NullPointerException with this message if createIntegration returns null.
        return checkNotNull(
            instance.createIntegration(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
