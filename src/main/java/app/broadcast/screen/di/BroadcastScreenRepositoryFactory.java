/*
 * Dagger factory that yields a BroadcastStatusActions by passing the ApiService from
 * dataSourceProvider to ScreenModule.provideStatusProvider. get, provide and provideChecked form
 * one chain of calls.
 */
package app.broadcast.screen.di;

import app.api.ApiService;

import app.broadcast.status.BroadcastStatusActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastScreenRepositoryFactory implements Factory<BroadcastStatusActions> {
  public final ScreenModule module;

  public final javax.inject.Provider<ApiService> dataSourceProvider;

  public BroadcastScreenRepositoryFactory(ScreenModule module,
      javax.inject.Provider<ApiService> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BroadcastStatusActions get() {
    return provide(module, dataSourceProvider);
  }

  public static BroadcastScreenRepositoryFactory create(ScreenModule module,
      javax.inject.Provider<ApiService> dataSourceProvider) {
    return new BroadcastScreenRepositoryFactory(module, dataSourceProvider);
  }

  public static BroadcastStatusActions provide(ScreenModule instance,
      javax.inject.Provider<ApiService> dataSourceProvider) {
    // The ApiService is requested from its provider on each call and handed on unchanged.
    return provideChecked(instance, dataSourceProvider.get());
  }

  public static BroadcastStatusActions provideChecked(ScreenModule instance, ApiService dataSource) {
    // If provideStatusProvider returns null, this throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideStatusProvider(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
