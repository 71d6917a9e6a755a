package app.di.module;

import app.fires.playlist.PlaylistNameRoute;
import i.a.a;
import n.a.a.f_2;

/**
 * Provider that builds a PlaylistNameRoute from the f_2 router through ActModule.
 */
public final class ProvideSearchRepositoryFactory implements g.a.b_2<app.fires.playlist.PlaylistNameRoute> {
  public final ActModule module;
  public final a<n.a.a.f_2> provider;
  public ProvideSearchRepositoryFactory(ActModule module,
                                        a<f_2> provider) {
    this.module = module;
    this.provider = provider;
  }
  public static ProvideSearchRepositoryFactory create(ActModule module,
      a<f_2> provider) {
    return new ProvideSearchRepositoryFactory(module, provider);
  }
  public static PlaylistNameRoute provideInstance(ActModule module,
      a<f_2> provider) {
    // The router is fetched from its provider on each call.
    return proxyProvideSearchRepository(module, provider.get());
  }
  public static PlaylistNameRoute proxyProvideSearchRepository(ActModule instance,
                                                               f_2 router) {
    // A null presenter from the module fails with the given message.
    return g.a.d_2.b(instance.createRouterPresenter(router), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override public PlaylistNameRoute get() {
    return provideInstance(module, provider);
  }
}
