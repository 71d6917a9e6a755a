package app.broadcast.screen.di;

import app.api.ApiService;

import app.broadcast.status.BroadcastStatusActions;

import g.a.b_2;
import g.a.d_2;

/**
 * Provides BroadcastStatusActions built by the module from the ApiService.
 */
public final class BroadcastScreenRepositoryFactory implements b_2<BroadcastStatusActions> {
  public final ScreenModule module;

  public final i.a.a<ApiService> dataSourceProvider;

  public BroadcastScreenRepositoryFactory(ScreenModule module,
      i.a.a<ApiService> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BroadcastStatusActions get() {
    return provide(module, dataSourceProvider);
  }

  public static BroadcastScreenRepositoryFactory create(ScreenModule module,
      i.a.a<ApiService> dataSourceProvider) {
    return new BroadcastScreenRepositoryFactory(module, dataSourceProvider);
  }

  public static BroadcastStatusActions provide(ScreenModule instance,
      i.a.a<ApiService> dataSourceProvider) {
    // The ApiService provider is queried once per get call.
    return provideChecked(instance, dataSourceProvider.get());
  }

  public static BroadcastStatusActions provideChecked(ScreenModule instance, ApiService dataSource) {
    // A null return from provideStatusProvider throws with this message.
    return d_2.b(instance.provideStatusProvider(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
