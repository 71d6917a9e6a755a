/*
 * Supplies a KeyboardCallbacks instance for Dagger by collecting four dependencies from their
 * providers and passing them to FireButtonModule2.provideHeartRateInteractor. get uses the stored
 * module and providers, and provideInstance does the same with ones passed in. Both lead into
 * provideArgs, which holds the single null check. Field names do not match their types here
 * (apiKeyProvider supplies a Clock, routerProvider an ActInfoProvider), so wire by type, not by
 * name.
 */
package app.fire.firebutton.di;

import app.animation.Clock;
import app.feature.share.ActService;
import app.firebutton.model.ActInfoProvider;
import app.firebutton.model.KeyboardCallbacks;
import biz.i20.fire_android.feature.heartrating.HeartRateDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FireButtonArgsFactory implements Factory<KeyboardCallbacks> {
  public final FireButtonModule2 module;

  public final Provider<ActService> configProvider;

  public final Provider<Clock> apiKeyProvider;

  public final Provider<ActInfoProvider> routerProvider;

  public final Provider<HeartRateDataSource> dataSourceProvider;

  /**
   * The constructor only stores references, and no provider is asked for a value until get runs.
   */
  public FireButtonArgsFactory(FireButtonModule2 module, Provider<ActService> configProvider,
      Provider<Clock> apiKeyProvider, Provider<ActInfoProvider> routerProvider,
      Provider<HeartRateDataSource> dataSourceProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.routerProvider = routerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public KeyboardCallbacks get() {
    // Java evaluates arguments left to right, so the ActService, Clock, ActInfoProvider and
    // HeartRateDataSource are obtained in that order. If any provider throws, the module method is
    // never called.
    return provideArgs(module, configProvider.get(), apiKeyProvider.get(), routerProvider.get(), dataSourceProvider.get());
  }

  public static FireButtonArgsFactory create(FireButtonModule2 module,
      Provider<ActService> configProvider, Provider<Clock> apiKeyProvider,
      Provider<ActInfoProvider> routerProvider, Provider<HeartRateDataSource> dataSourceProvider) {
    return new FireButtonArgsFactory(module, configProvider, apiKeyProvider, routerProvider, dataSourceProvider);
  }

  public static KeyboardCallbacks provideInstance(FireButtonModule2 instance,
      Provider<ActService> configProvider, Provider<Clock> apiKeyProvider,
      Provider<ActInfoProvider> routerProvider, Provider<HeartRateDataSource> dataSourceProvider) {
    return provideArgs(instance, configProvider.get(), apiKeyProvider.get(), routerProvider.get(), dataSourceProvider.get());
  }

  public static KeyboardCallbacks provideArgs(FireButtonModule2 instance, ActService config,
      Clock apiKey, ActInfoProvider router, HeartRateDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideHeartRateInteractor(config, apiKey, router, dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
