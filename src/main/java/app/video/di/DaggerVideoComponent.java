/*
 * Builds the video screen's object graph: Builder supplies a VideoComponentModule, initialize
 * chains four factories into cached providers, and the two getters hand out the presenter and the
 * controls. The view chain and the presenter chain both start from interactorImplProvider, so they
 * share one VideoComponentInteractorImpl per component.
 */
package app.video.di;

import app.video.VideoControls;
import app.video.VideoPlayerView;
import to.fire.mobile.sdk.videoplayer.VideoComponentInteractorImpl;
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;

/**
 * Component wiring for the video screen. Each provider is wrapped by DoubleCheck.provider and built once in
 * initialize, so it must be fully set up before either getter is called.
 */
public final class DaggerVideoComponent implements VideoComponent {

    public javax.inject.Provider<VideoComponentInteractorImpl> interactorImplProvider;
    public javax.inject.Provider<VideoPlayerView> interactorProvider;
    public javax.inject.Provider<VideoComponentPresenter> presenterProvider;
    public javax.inject.Provider<VideoControls> viewProvider;

    public DaggerVideoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public VideoControls getInteractor() {
        return this.viewProvider.get();
    }

    @Override
    public VideoComponentPresenter getPresenter() {
        return this.presenterProvider.get();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // Must be assigned first, because the next and last steps pass this provider by value to
        // their factories; any other order would hand them null and fail on the first get.
        this.interactorImplProvider = dagger.internal.DoubleCheck.provider(VideoInteractorModuleFactory.create(builder.module));
        this.interactorProvider =
                dagger.internal.DoubleCheck.provider(VideoInteractorFactory.create(builder.module, interactorImplProvider));
        // Depends on interactorProvider being assigned just above, for the same reason.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(VideoPresenterFactory.create(builder.module, interactorProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(VideoViewFactory.create(builder.module, interactorImplProvider));
    }

    public static final class Builder {
        public VideoComponentModule module;

        public Builder() {
        }

        public VideoComponent build() {
            // A module set by the caller is kept; otherwise a default one is made, so the
            // factories never receive a null module.
            if (module == null) {
                this.module = new VideoComponentModule();
            }
            return new DaggerVideoComponent(this);
        }
    }
}
