package app.video.di;

import app.video.VideoControls;
import app.video.VideoPlayerView;
import to.fire.mobile.sdk.videoplayer.VideoComponentInteractorImpl;
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;

/**
 * Component wiring for the video screen. Each provider is wrapped by g.a.a.a and built once in
 * initialize, so it must be fully set up before either getter is called.
 */
public final class DaggerVideoComponent implements VideoComponent {

    public i.a.a<VideoComponentInteractorImpl> interactorImplProvider;
    public i.a.a<VideoPlayerView> interactorProvider;
    public i.a.a<VideoComponentPresenter> presenterProvider;
    public i.a.a<VideoControls> viewProvider;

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
        // This comes first because the interactor and view providers both read it. Sharing one
        // wrapped provider means both get the instance it returns.
        this.interactorImplProvider = g.a.a.a(VideoInteractorModuleFactory.create(builder.module));
        this.interactorProvider =
                g.a.a.a(VideoInteractorFactory.create(builder.module, interactorImplProvider));
        // This depends on interactorProvider, so it has to be assigned after it.
        this.presenterProvider =
                g.a.a.a(VideoPresenterFactory.create(builder.module, interactorProvider));
        this.viewProvider = g.a.a.a(VideoViewFactory.create(builder.module, interactorImplProvider));
    }

    public static final class Builder {
        public VideoComponentModule module;

        public Builder() {
        }

        /**
         * If no module was set, a default one is created here, so initialize never sees a null
         * module.
         */
        public VideoComponent build() {
            if (module == null) {
                this.module = new VideoComponentModule();
            }
            return new DaggerVideoComponent(this);
        }
    }
}
