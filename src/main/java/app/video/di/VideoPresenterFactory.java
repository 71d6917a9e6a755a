/*
 * Builds a VideoComponentPresenter by fetching a VideoPlayerView from interactorProvider and
 * passing it to the module's createPresenter. It is the last link in the chain from module to
 * interactor impl to interactor to presenter, so a presenter can be made only when every provider
 * before it succeeds.
 */
package app.video.di;

import app.video.VideoPlayerView;
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;

public final class VideoPresenterFactory implements dagger.internal.Factory<VideoComponentPresenter> {

    public final VideoComponentModule module;

    public final javax.inject.Provider<VideoPlayerView> interactorProvider;

    public VideoPresenterFactory(
            VideoComponentModule module, javax.inject.Provider<VideoPlayerView> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public VideoComponentPresenter get() {
        return providePresenter(module, interactorProvider);
    }

    public static VideoPresenterFactory create(
            VideoComponentModule module, javax.inject.Provider<VideoPlayerView> interactorProvider) {
        return new VideoPresenterFactory(module, interactorProvider);
    }

    public static VideoComponentPresenter providePresenter(
            VideoComponentModule instance, javax.inject.Provider<VideoPlayerView> interactorProvider) {
        // The interactor is fetched on each call, before createPresenter runs, so an exception
        // from that provider surfaces here.
        return checkPresenter(instance, interactorProvider.get());
    }

    public static VideoComponentPresenter checkPresenter(VideoComponentModule instance, VideoPlayerView interactor) {
        // A null presenter is rejected with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(instance.createPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
