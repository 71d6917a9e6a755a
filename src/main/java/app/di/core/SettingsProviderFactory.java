/*
 * Produces a WearMessageNavigator by passing a Context to StorageModule.createReceivedRepository.
 * Each get call asks contextProvider for a Context, then provideSettings calls the module and
 * throws a NullPointerException if it returns null. Nothing is cached here, so each get builds
 * through the module again.
 */
package app.di.core;

import android.content.Context;

import app.wear2.WearMessageNavigator;

/**
 * Dagger factory for the {@link WearMessageNavigator} provided by {@link StorageModule}.
 */
public final class SettingsProviderFactory implements dagger.internal.Factory<WearMessageNavigator> {
  public final StorageModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public SettingsProviderFactory(StorageModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SettingsProviderFactory create(StorageModule module, javax.inject.Provider<Context> contextProvider) {
    return new SettingsProviderFactory(module, contextProvider);
  }

  public static WearMessageNavigator provideFromProvider(StorageModule instance,
                                                         javax.inject.Provider<Context> contextProvider) {
    // contextProvider.get() runs before the module call, so a failure in obtaining the Context
    // stops creation before createReceivedRepository is reached.
    return provideSettings(instance, contextProvider.get());
  }

  public static WearMessageNavigator provideSettings(StorageModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(instance.createReceivedRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WearMessageNavigator get() {
    return provideFromProvider(module, contextProvider);
  }
}
