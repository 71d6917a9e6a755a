/*
 * Supplies a VideoComponentPresenter by passing a VideoComponent to
 * ActModule.provideVideoPresenter. get() delegates to provideFromProviders, which resolves the
 * provider, and then to provideNonNull, which calls the module and rejects a null result. A caller
 * that already has a VideoComponent can call provideNonNull directly.
 */
package app.act.di;

import app.video.di.VideoComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;

public final class VideoComponentPresenterFactory implements Factory<VideoComponentPresenter> {
    public final ActModule module;
    public final Provider<VideoComponent> dependency;

    public VideoComponentPresenterFactory(ActModule module, Provider<VideoComponent> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public VideoComponentPresenter get() {
        // Nothing is cached, so each call resolves the VideoComponent again and asks the module
        // again.
        return provideFromProviders(module, dependency);
    }

    public static VideoComponentPresenterFactory create(ActModule module, Provider<VideoComponent> dependency) {
        return new VideoComponentPresenterFactory(module, dependency);
    }

    public static VideoComponentPresenter provideFromProviders(ActModule module, Provider<VideoComponent> dependency) {
        // The component is fetched lazily here rather than in the constructor.
        return provideNonNull(module, dependency.get());
    }

    public static VideoComponentPresenter provideNonNull(ActModule module, VideoComponent dependency) {
        VideoComponentPresenter instance = module.provideVideoPresenter(dependency);
        // A null presenter throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
