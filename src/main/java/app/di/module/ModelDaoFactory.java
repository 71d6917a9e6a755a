/*
 * Provides a MainScreenViewModel by passing the VideoApi from its provider to
 * NetworkModule.provideSeventhSource. SessionModelFactory yields the same type through
 * provideSixthSource, so swapping the two factories changes which module method builds the model.
 * Each get() resolves the VideoApi again and throws a NullPointerException with the fixed message
 * if the module returns null.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDaoFactory implements Factory<MainScreenViewModel> {
  public final NetworkModule module;

  public final Provider<VideoApi> provider;

  public ModelDaoFactory(NetworkModule module, Provider<VideoApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MainScreenViewModel get() {
    return provideFromProvider(module, provider);
  }

  public static ModelDaoFactory create(NetworkModule module, Provider<VideoApi> provider) {
    return new ModelDaoFactory(module, provider);
  }

  public static MainScreenViewModel provideFromProvider(
      NetworkModule module, Provider<VideoApi> provider) {
    return provideChecked(module, provider.get());
  }

  public static MainScreenViewModel provideChecked(NetworkModule module, VideoApi api) {
    return Preconditions.checkNotNull(
        module.provideSeventhSource(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
