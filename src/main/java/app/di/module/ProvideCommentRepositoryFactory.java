/*
 * Dagger Factory that builds a MainPresenter by handing a MainScreenViewModel to
 * NetworkModule.wrapFifthSource. Nothing is cached here: every get repeats the provider read and
 * the module call, so reuse depends on how the provider and the module behave.
 */
package app.di.module;

import app.feature.feed.mvp.MainScreenViewModel;
import app.main.MainPresenter;
import javax.inject.Provider;

public final class ProvideCommentRepositoryFactory implements dagger.internal.Factory<app.main.MainPresenter> {
  public final NetworkModule module;
  public final Provider<app.feature.feed.mvp.MainScreenViewModel> provider;
  public ProvideCommentRepositoryFactory(NetworkModule module, Provider<MainScreenViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideCommentRepositoryFactory create(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    return new ProvideCommentRepositoryFactory(module, provider);
  }
  public static MainPresenter provideInstance(NetworkModule module,
      Provider<MainScreenViewModel> provider) {
    // The MainScreenViewModel is requested from the provider at call time. If the provider builds
    // new objects, each MainPresenter wraps a different one.
    return proxyProvideCommentRepository(module, provider.get());
  }
  public static MainPresenter proxyProvideCommentRepository(NetworkModule instance,
      MainScreenViewModel fetcher) {
    // A null from wrapFifthSource becomes a NullPointerException with this message rather than
    // reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(instance.wrapFifthSource(fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public MainPresenter get() {
    return provideInstance(module, provider);
  }
}
