/*
 * Supplies a VideoLayerSource by passing a VimeoService and a VideoApi to
 * AppModule3.provideVideoService. The VimeoService comes from parametersProvider and the VideoApi
 * from eventProvider, resolved in that order on every path, and proxy keeps the module call and
 * the null check. Each get() repeats both lookups, since the factory stores no built value.
 */
package app.di.module;

import app.data.remote.video.VimeoService;
import app.data.remote.comment.VideoApi;
import app.video.contract.VideoLayerSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HandlerFactory implements Factory<VideoLayerSource> {
  public final AppModule3 module;

  public final Provider<VimeoService> parametersProvider;

  public final Provider<VideoApi> eventProvider;

  public HandlerFactory(
      AppModule3 module,
      Provider<VimeoService> parametersProvider,
      Provider<VideoApi> eventProvider) {
    this.module = module;
    this.parametersProvider = parametersProvider;
    this.eventProvider = eventProvider;
  }

  public static HandlerFactory create(
      AppModule3 module,
      Provider<VimeoService> parametersProvider,
      Provider<VideoApi> eventProvider) {
    return new HandlerFactory(module, parametersProvider, eventProvider);
  }

  public static VideoLayerSource provideInstance(
      AppModule3 module,
      Provider<VimeoService> parametersProvider,
      Provider<VideoApi> eventProvider) {
    return proxy(module, parametersProvider.get(), eventProvider.get());
  }

  public static VideoLayerSource proxy(
      AppModule3 instance, VimeoService parameters, VideoApi event) {
    // checkNotNull throws a NullPointerException with the message below on a null result, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideVideoService(parameters, event),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoLayerSource get() {
    return proxy(module, parametersProvider.get(), eventProvider.get());
  }
}
