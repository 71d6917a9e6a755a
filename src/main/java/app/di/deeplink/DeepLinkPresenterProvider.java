package app.di.deeplink;

import app.data.remote.comment.VideoApi;
import app.di.eula.EulaInteractor;

/**
 * Factory for EulaPresenter2 built through an EulaPresenterFactory module method from three
 * providers.
 */
public final class DeepLinkPresenterProvider implements g.a.b_2<EulaPresenter2> {

  public final EulaPresenterFactory module;

  public final i.a.a<VideoApi> cacheProvider;

  public final i.a.a<n.a.a.f_2> routerProvider;

  public final i.a.a<EulaInteractor> stateProvider;

  public DeepLinkPresenterProvider(EulaPresenterFactory module,
      i.a.a<VideoApi> cacheProvider, i.a.a<n.a.a.f_2> routerProvider, i.a.a<EulaInteractor> stateProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public EulaPresenter2 get() {
    // Each call resolves all three providers afresh, so no presenter is cached here.
    return create(module, cacheProvider, routerProvider, stateProvider);
  }

  public static DeepLinkPresenterProvider of(EulaPresenterFactory module,
      i.a.a<VideoApi> cacheProvider, i.a.a<n.a.a.f_2> routerProvider, i.a.a<EulaInteractor> stateProvider) {
    return new DeepLinkPresenterProvider(module, cacheProvider, routerProvider, stateProvider);
  }

  public static EulaPresenter2 create(EulaPresenterFactory module,
      i.a.a<VideoApi> cacheProvider, i.a.a<n.a.a.f_2> routerProvider, i.a.a<EulaInteractor> stateProvider) {
    return provideDeepLinkPresenter(module, cacheProvider.get(), routerProvider.get(), stateProvider.get());
  }

  /**
   * A null from createPresenter is rejected by g.a.d_2.b with the given message instead of being
   * handed on to the caller.
   */
  public static EulaPresenter2 provideDeepLinkPresenter(EulaPresenterFactory module, VideoApi cache,
      n.a.a.f_2 router, EulaInteractor
      state) {
    return g.a.d_2.b(module.createPresenter(cache, router, state), "Cannot return null from a non-@Nullable @Provides method");
  }
}
