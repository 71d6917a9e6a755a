/*
 * Each get reads a Router from the provider and hands it to ActModule.createRouterPresenter.
 * Nothing is cached, so repeated calls rebuild the route unless the module reuses an instance. A
 * null from the module fails fast instead of reaching callers.
 */
package app.di.module;

import app.fires.playlist.PlaylistNameRoute;
import javax.inject.Provider;
import ru.terrakok.cicerone.Router;

/**
 * Provider that builds a PlaylistNameRoute from the Router through ActModule.
 */
public final class ProvideSearchRepositoryFactory implements dagger.internal.Factory<app.fires.playlist.PlaylistNameRoute> {
  public final ActModule module;
  public final Provider<Router> provider;
  public ProvideSearchRepositoryFactory(ActModule module,
                                        Provider<Router> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideSearchRepositoryFactory create(ActModule module,
      Provider<Router> provider) {
    return new ProvideSearchRepositoryFactory(module, provider);
  }
  public static PlaylistNameRoute provideInstance(ActModule module,
      Provider<Router> provider) {
    // The Router is requested from the provider at call time, so the route is tied to whatever
    // Router the provider returns at that moment.
    return proxyProvideSearchRepository(module, provider.get());
  }
  public static PlaylistNameRoute proxyProvideSearchRepository(ActModule instance,
                                                               Router router) {
    // checkNotNull throws a NullPointerException with this message if createRouterPresenter
    // returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.createRouterPresenter(router), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public PlaylistNameRoute get() {
    return provideInstance(module, provider);
  }
}
