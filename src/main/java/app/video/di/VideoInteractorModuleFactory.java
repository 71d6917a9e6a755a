/*
 * Creates a VideoComponentInteractorImpl by calling the module's createInteractor on every get,
 * with no caching of its own. DaggerVideoComponent wraps this factory so the interactor is made
 * once.
 */
package app.video.di;

import to.fire.mobile.sdk.videoplayer.VideoComponentInteractorImpl;

public final class VideoInteractorModuleFactory implements dagger.internal.Factory<VideoComponentInteractorImpl> {

    public final VideoComponentModule module;

    public VideoInteractorModuleFactory(VideoComponentModule module) {
        this.module = module;
    }

    @Override
    public VideoComponentInteractorImpl  get() {
        return provideInteractorImpl(module);
    }

    public static VideoInteractorModuleFactory create(VideoComponentModule module) {
        return new VideoInteractorModuleFactory(module);
    }

    public static VideoComponentInteractorImpl provideInteractorImpl(VideoComponentModule instance) {
        return checkInteractorImpl(instance);
    }

    public static VideoComponentInteractorImpl checkInteractorImpl(VideoComponentModule instance) {
        // A null from createInteractor becomes a NullPointerException with this message instead of
        // reaching callers.
        return dagger.internal.Preconditions.checkNotNull(instance.createInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
