/*
 * Supplies VideoControls from the same VideoComponentInteractorImpl provider that the interactor
 * factory uses. The impl is shown to the module through asVideoInteractor and then returned
 * unchanged, typed as VideoControls. With DaggerVideoComponent's cached provider, the controls and
 * the VideoPlayerView are therefore one object.
 */
package app.video.di;

import app.video.VideoControls;
import to.fire.mobile.sdk.videoplayer.VideoComponentInteractorImpl;

public final class VideoViewFactory implements dagger.internal.Factory<VideoControls> {

    public final VideoComponentModule module;

    public final javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider;

    public VideoViewFactory(
            VideoComponentModule module, javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider) {
        this.module = module;
        this.interactorImplProvider = interactorImplProvider;
    }

    @Override
    public VideoControls get() {
        return provideView(module, interactorImplProvider);
    }

    public static VideoViewFactory create(
            VideoComponentModule module, javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider) {
        return new VideoViewFactory(module, interactorImplProvider);
    }

    public static VideoControls provideView(
            VideoComponentModule instance, javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider) {
        return checkView(instance, interactorImplProvider.get());
    }

    public static VideoControls checkView(VideoComponentModule instance, VideoComponentInteractorImpl interactorImpl) {
        // Only the effect on the module matters here. The method's result is discarded, and the
        // null check on the next line covers interactorImpl, not this call.
        instance.asVideoInteractor(interactorImpl);
        return dagger.internal.Preconditions.checkNotNull(interactorImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
