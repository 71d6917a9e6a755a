/*
 * Dagger factory that produces a DeepLinkPresenter by handing one value from each of three
 * providers to the EulaPresenterFactory's createPresenter. The module and the providers are fixed
 * in the constructor. get resolves them through create and then provideDeepLinkPresenter, which
 * also rejects a null result.
 */
package app.di.deeplink;

import app.data.remote.comment.VideoApi;
import app.di.eula.EulaInteractor;

/**
 * Factory for DeepLinkPresenter built through an EulaPresenterFactory module method from three
 * providers.
 */
public final class DeepLinkPresenterProvider implements dagger.internal.Factory<DeepLinkPresenter> {

  /**
   * Module instance whose createPresenter does the actual building; it is called directly, not
   * through a provider.
   */
  public final EulaPresenterFactory module;

  public final javax.inject.Provider<VideoApi> cacheProvider;

  public final javax.inject.Provider<ru.terrakok.cicerone.Router> routerProvider;

  public final javax.inject.Provider<EulaInteractor> stateProvider;

  public DeepLinkPresenterProvider(EulaPresenterFactory module,
      javax.inject.Provider<VideoApi> cacheProvider, javax.inject.Provider<ru.terrakok.cicerone.Router> routerProvider, javax.inject.Provider<EulaInteractor> stateProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DeepLinkPresenter get() {
    return create(module, cacheProvider, routerProvider, stateProvider);
  }

  /**
   * Only stores the arguments; no provider is read until get runs.
   */
  public static DeepLinkPresenterProvider of(EulaPresenterFactory module,
      javax.inject.Provider<VideoApi> cacheProvider, javax.inject.Provider<ru.terrakok.cicerone.Router> routerProvider, javax.inject.Provider<EulaInteractor> stateProvider) {
    return new DeepLinkPresenterProvider(module, cacheProvider, routerProvider, stateProvider);
  }

  public static DeepLinkPresenter create(EulaPresenterFactory module,
      javax.inject.Provider<VideoApi> cacheProvider, javax.inject.Provider<ru.terrakok.cicerone.Router> routerProvider, javax.inject.Provider<EulaInteractor> stateProvider) {
    // Each call reads the three providers in the order cache, router, state, so whether the
    // presenter gets shared or fresh dependencies depends on how those providers are scoped.
    return provideDeepLinkPresenter(module, cacheProvider.get(), routerProvider.get(), stateProvider.get());
  }

  /**
   * A null from createPresenter is rejected by Preconditions.checkNotNull with the given message instead of being
   * handed on to the caller.
   */
  public static DeepLinkPresenter provideDeepLinkPresenter(EulaPresenterFactory module, VideoApi cache,
      ru.terrakok.cicerone.Router router, EulaInteractor
      state) {
    return dagger.internal.Preconditions.checkNotNull(module.createPresenter(cache, router, state), "Cannot return null from a non-@Nullable @Provides method");
  }
}
