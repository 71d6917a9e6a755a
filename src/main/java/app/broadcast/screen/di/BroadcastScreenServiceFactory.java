package app.broadcast.screen.di;

import app.animation.Clock;

import app.data.remote.comment.CommentService;

import app.feature.share.ActService;

import g.a.b_2;
import g.a.d_2;

/**
 * Builds the CommentService from an ActService and a Clock.
 */
public final class BroadcastScreenServiceFactory implements b_2<CommentService> {
  public final ScreenModule module;

  public final i.a.a<ActService> cacheProvider;

  public final i.a.a<Clock> settingsProvider;

  public BroadcastScreenServiceFactory(ScreenModule module,
      i.a.a<ActService> cacheProvider,
      i.a.a<Clock> settingsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CommentService get() {
    return provide(module, cacheProvider, settingsProvider);
  }

  public static BroadcastScreenServiceFactory create(ScreenModule module,
      i.a.a<ActService> cacheProvider,
      i.a.a<Clock> settingsProvider) {
    return new BroadcastScreenServiceFactory(module, cacheProvider, settingsProvider);
  }

  public static CommentService provide(ScreenModule instance, i.a.a<ActService> cacheProvider,
      i.a.a<Clock> settingsProvider) {
    // Both providers are queried on every get call, the ActService first.
    return provideChecked(instance, cacheProvider.get(), settingsProvider.get());
  }

  public static CommentService provideChecked(ScreenModule instance, ActService cache,
      Clock settings) {
    // A null from provideLabelsDelegate throws with this message.
    return d_2.b(instance.provideLabelsDelegate(cache, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
