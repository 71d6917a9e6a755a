/*
 * Dagger factory that yields a CommentService from ScreenModule.provideLabelsDelegate. On each get
 * it takes an ActService and a Clock from the two stored providers. provideChecked makes the
 * module call and rejects a null result.
 */
package app.broadcast.screen.di;

import app.animation.Clock;

import app.data.remote.comment.CommentService;

import app.feature.share.ActService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastScreenServiceFactory implements Factory<CommentService> {
  public final ScreenModule module;

  /**
   * Supplies the ActService passed as provideLabelsDelegate's first argument.
   */
  public final javax.inject.Provider<ActService> cacheProvider;

  /**
   * Supplies the Clock passed as provideLabelsDelegate's second argument.
   */
  public final javax.inject.Provider<Clock> settingsProvider;

  public BroadcastScreenServiceFactory(ScreenModule module,
      javax.inject.Provider<ActService> cacheProvider,
      javax.inject.Provider<Clock> settingsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CommentService get() {
    return provide(module, cacheProvider, settingsProvider);
  }

  public static BroadcastScreenServiceFactory create(ScreenModule module,
      javax.inject.Provider<ActService> cacheProvider,
      javax.inject.Provider<Clock> settingsProvider) {
    return new BroadcastScreenServiceFactory(module, cacheProvider, settingsProvider);
  }

  public static CommentService provide(ScreenModule instance, javax.inject.Provider<ActService> cacheProvider,
      javax.inject.Provider<Clock> settingsProvider) {
    // The ActService is resolved before the Clock, and both are fetched again on every call.
    return provideChecked(instance, cacheProvider.get(), settingsProvider.get());
  }

  public static CommentService provideChecked(ScreenModule instance, ActService cache,
      Clock settings) {
    // If provideLabelsDelegate returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLabelsDelegate(cache, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
