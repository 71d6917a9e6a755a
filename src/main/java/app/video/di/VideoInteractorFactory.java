/*
 * Supplies a VideoPlayerView by taking the VideoComponentInteractorImpl from the given provider,
 * showing it to the module through asInteractor, and returning that same object. Nothing is cached
 * here: each get pulls from interactorImplProvider, which DaggerVideoComponent caches, so repeated
 * calls return the one shared instance.
 */
package app.video.di;

import app.video.VideoPlayerView;
import to.fire.mobile.sdk.videoplayer.VideoComponentInteractorImpl;

public final class VideoInteractorFactory implements dagger.internal.Factory<VideoPlayerView> {

    public final VideoComponentModule module;

    public final javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider;

    public VideoInteractorFactory(
            VideoComponentModule module,
            javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider) {
        this.module = module;
        this.interactorImplProvider = interactorImplProvider;
    }

    @Override
    public VideoPlayerView get() {
        return provideInteractor(module, interactorImplProvider);
    }

    public static VideoInteractorFactory create(
            VideoComponentModule module,
            javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider) {
        return new VideoInteractorFactory(module, interactorImplProvider);
    }

    public static VideoPlayerView provideInteractor(
            VideoComponentModule instance, javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider) {
        return checkInteractor(instance, interactorImplProvider.get());
    }

    public static VideoPlayerView checkInteractor(VideoComponentModule instance, VideoComponentInteractorImpl interactorImpl) {
        // The result of asInteractor is dropped and the call matters only for its effect on the
        // module. It runs before the null check, so it can be given null.
        instance.asInteractor(interactorImpl);
        return dagger.internal.Preconditions.checkNotNull(interactorImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
