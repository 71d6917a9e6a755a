/*
 * Provides an ActInfoProvider by passing a FeedService from apiProvider to
 * FireButtonModule2.provideCurrentBroadcastProvider. get and the static provideInstance both
 * delegate to provideRouter, which turns a null module result into a NullPointerException.
 */
package app.fire.firebutton.di;

import app.data.remote.comment.FeedService;
import app.firebutton.model.ActInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FireButtonRouterFactory implements Factory<ActInfoProvider> {
  public final FireButtonModule2 module;

  public final Provider<FeedService> apiProvider;

  public FireButtonRouterFactory(FireButtonModule2 module, Provider<FeedService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActInfoProvider get() {
    // The FeedService is fetched anew from apiProvider on every get, not captured at construction.
    return provideRouter(module, apiProvider.get());
  }

  public static FireButtonRouterFactory create(FireButtonModule2 module,
      Provider<FeedService> apiProvider) {
    return new FireButtonRouterFactory(module, apiProvider);
  }

  public static ActInfoProvider provideInstance(FireButtonModule2 instance,
      Provider<FeedService> apiProvider) {
    return provideRouter(instance, apiProvider.get());
  }

  /**
   * Static entry point for callers that already hold a FeedService and a module instance.
   */
  public static ActInfoProvider provideRouter(FireButtonModule2 instance, FeedService api) {
    return Preconditions.checkNotNull(instance.provideCurrentBroadcastProvider(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
