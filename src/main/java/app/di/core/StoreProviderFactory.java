package app.di.core;

import android.content.Context;

import app.wear2.WearNavigator;

/**
 * Dagger factory for the {@link WearNavigator} provided by {@link StorageModule}.
 */
public final class StoreProviderFactory implements g.a.b_2<WearNavigator> {
  /**
   * Module whose createRecordRepository builds the navigator on every get(); no instance is cached
   * here.
   */
  public final StorageModule module;

  public final i.a.a<Context> contextProvider;

  public StoreProviderFactory(StorageModule module, i.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StoreProviderFactory create(StorageModule module, i.a.a<Context> contextProvider) {
    return new StoreProviderFactory(module, contextProvider);
  }

  /**
   * Resolves the Context lazily, at each call, from the given provider.
   */
  public static WearNavigator provideFromProvider(StorageModule instance, i.a.a<Context> contextProvider) {
    return provideStore(instance, contextProvider.get());
  }

  public static WearNavigator provideStore(StorageModule instance, Context context) {
    // createRecordRepository must not return null; the message is used when it does.
    return g.a.d_2.b(instance.createRecordRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WearNavigator get() {
    return provideFromProvider(module, contextProvider);
  }
}
