/*
 * Supplies a MainScreenViewModel by passing the VideoApi from eventProvider to
 * NetworkModule.provideFirstSource, which constructs a new FieryFeedSource. It covers only that
 * one of NetworkModule's seven MainScreenViewModel methods, and each get() produces a separate
 * FieryFeedSource.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequestFactory implements Factory<MainScreenViewModel> {
  public final NetworkModule module;

  public final Provider<VideoApi> eventProvider;

  public RequestFactory(NetworkModule module, Provider<VideoApi> eventProvider) {
    this.module = module;
    this.eventProvider = eventProvider;
  }

  public static RequestFactory create(NetworkModule module, Provider<VideoApi> eventProvider) {
    return new RequestFactory(module, eventProvider);
  }

  public static MainScreenViewModel provideInstance(
      NetworkModule module, Provider<VideoApi> eventProvider) {
    return proxy(module, eventProvider.get());
  }

  public static MainScreenViewModel proxy(NetworkModule instance, VideoApi event) {
    // Calls provideFirstSource specifically, so this factory's result is the FieryFeedSource
    // variant even though the declared type is the shared MainScreenViewModel.
    return Preconditions.checkNotNull(
        instance.provideFirstSource(event),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainScreenViewModel get() {
    return proxy(module, eventProvider.get());
  }
}
