/*
 * Builds a VideoComponentPresenter by passing the VideoComponent from its single Provider to
 * BroadcastOnlineModule.provideVideoPresenter. get() delegates to provideInstance, which resolves
 * the provider, and then to provideVideoPresenter, which calls the module and rejects a null
 * result. Every get() repeats this chain, because nothing is cached.
 */
package app.broadcast.di;

import app.video.di.VideoComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;

public final class VideoComponentPresenterFactory implements Factory<VideoComponentPresenter> {
  public final BroadcastOnlineModule module;

  public final Provider<VideoComponent> presenterDepsProvider;

  public VideoComponentPresenterFactory(BroadcastOnlineModule module,
      Provider<VideoComponent> presenterDepsProvider) {
    this.module = module;
    this.presenterDepsProvider = presenterDepsProvider;
  }

  @Override
  public VideoComponentPresenter get() {
    return provideInstance(module, presenterDepsProvider);
  }

  public static VideoComponentPresenterFactory create(BroadcastOnlineModule module,
      Provider<VideoComponent> presenterDepsProvider) {
    return new VideoComponentPresenterFactory(module, presenterDepsProvider);
  }

  public static VideoComponentPresenter provideInstance(BroadcastOnlineModule module,
      Provider<VideoComponent> presenterDepsProvider) {
    return provideVideoPresenter(module, presenterDepsProvider.get());
  }

  public static VideoComponentPresenter provideVideoPresenter(BroadcastOnlineModule instance,
      VideoComponent presenterDeps) {
    // The module's result is returned unchanged unless it is null, in which case
    // NullPointerException carries this message.
    return Preconditions.checkNotNull(instance.provideVideoPresenter(presenterDeps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
