package app.video.di;

import app.video.VideoControls;
import to.fire.mobile.sdk.videoplayer.VideoComponentInteractorImpl;

/**
 * Provides VideoControls from the same impl provider the interactor factory uses, passing the impl
 * through asVideoInteractor.
 */
public final class VideoViewFactory implements g.a.b_2<VideoControls> {

    public final VideoComponentModule module;

    public final i.a.a<VideoComponentInteractorImpl> interactorImplProvider;

    public VideoViewFactory(
            VideoComponentModule module, i.a.a<VideoComponentInteractorImpl> interactorImplProvider) {
        this.module = module;
        this.interactorImplProvider = interactorImplProvider;
    }

    @Override
    public VideoControls get() {
        return provideView(module, interactorImplProvider);
    }

    public static VideoViewFactory create(
            VideoComponentModule module, i.a.a<VideoComponentInteractorImpl> interactorImplProvider) {
        return new VideoViewFactory(module, interactorImplProvider);
    }

    public static VideoControls provideView(
            VideoComponentModule instance, i.a.a<VideoComponentInteractorImpl> interactorImplProvider) {
        return checkView(instance, interactorImplProvider.get());
    }

    /**
     * The value of asVideoInteractor is dropped and the impl is returned. A null impl fails with
     * the given message.
     */
    public static VideoControls checkView(VideoComponentModule instance, VideoComponentInteractorImpl interactorImpl) {
        instance.asVideoInteractor(interactorImpl);
        return g.a.d_2.b(interactorImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
