/*
 * Produces a WearNavigator from StorageModule.createRecordRepository, given a Context. Each get
 * call fetches a Context from contextProvider, then goes through provideFromProvider and
 * provideStore, where a null from the module causes a NullPointerException carrying the
 * non-@Nullable message.
 */
package app.di.core;

import android.content.Context;

import app.wear2.WearNavigator;

/**
 * Dagger factory for the {@link WearNavigator} provided by {@link StorageModule}.
 */
public final class StoreProviderFactory implements dagger.internal.Factory<WearNavigator> {
  public final StorageModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public StoreProviderFactory(StorageModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StoreProviderFactory create(StorageModule module, javax.inject.Provider<Context> contextProvider) {
    return new StoreProviderFactory(module, contextProvider);
  }

  public static WearNavigator provideFromProvider(StorageModule instance, javax.inject.Provider<Context> contextProvider) {
    return provideStore(instance, contextProvider.get());
  }

  /**
   * provideStore can be called directly with a Context when no Provider is at hand; it applies the
   * same null check.
   */
  public static WearNavigator provideStore(StorageModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(instance.createRecordRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WearNavigator get() {
    return provideFromProvider(module, contextProvider);
  }
}
