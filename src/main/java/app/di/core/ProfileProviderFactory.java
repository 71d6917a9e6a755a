/*
 * Builds a FireTrigger from StorageModule.createFeedStore on every get call and keeps no instance
 * itself. get, provideFromModule and provideProfile form one chain, and the last of them rejects a
 * null result from the module with a NullPointerException.
 */
package app.di.core;

import app.fire.FireTrigger;

/**
 * Dagger factory for the {@link FireTrigger} provided by {@link StorageModule}.
 */
public final class ProfileProviderFactory implements dagger.internal.Factory<FireTrigger> {
  public final StorageModule module;

  public ProfileProviderFactory(StorageModule module) {
    this.module = module;
  }

  public static ProfileProviderFactory create(StorageModule module) {
    return new ProfileProviderFactory(module);
  }

  public static FireTrigger provideFromModule(StorageModule instance) {
    return provideProfile(instance);
  }

  public static FireTrigger provideProfile(StorageModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createFeedStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FireTrigger get() {
    return provideFromModule(module);
  }
}
