/*
 * Provides a MainScreenViewModel by passing the VideoApi from its provider to
 * NetworkModule.provideSixthSource. It mirrors ModelDaoFactory but calls provideSixthSource rather
 * than provideSeventhSource, so the two produce the same type through different module methods.
 * The VideoApi is looked up on every get(), and a null module result raises a NullPointerException
 * with the fixed message.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModelFactory implements Factory<MainScreenViewModel> {
  public final NetworkModule module;

  public final Provider<VideoApi> provider;

  public SessionModelFactory(NetworkModule module, Provider<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MainScreenViewModel get() {
    return provideFromProvider(module, provider);
  }

  public static SessionModelFactory create(NetworkModule module, Provider<VideoApi> provider) {
    return new SessionModelFactory(module, provider);
  }

  public static MainScreenViewModel provideFromProvider(
      NetworkModule module, Provider<VideoApi> provider) {
    return provideChecked(module, provider.get());
  }

  public static MainScreenViewModel provideChecked(NetworkModule module, VideoApi api) {
    return Preconditions.checkNotNull(
        module.provideSixthSource(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
