/*
 * Creates the FireEventSource by calling StorageModule.createVersionStore each time get is called,
 * with no caching here. get goes through provideFromModule to provideConfig, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package app.di.core;

import app.fire.FireEventSource;

/**
 * Dagger factory for the {@link FireEventSource} provided by {@link StorageModule}.
 */
public final class ConfigProviderFactory implements dagger.internal.Factory<FireEventSource> {
  public final StorageModule module;

  public ConfigProviderFactory(StorageModule module) {
    this.module = module;
  }

  public static ConfigProviderFactory create(StorageModule module) {
    return new ConfigProviderFactory(module);
  }

  public static FireEventSource provideFromModule(StorageModule instance) {
    return provideConfig(instance);
  }

  public static FireEventSource provideConfig(StorageModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createVersionStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FireEventSource get() {
    return provideFromModule(module);
  }
}
