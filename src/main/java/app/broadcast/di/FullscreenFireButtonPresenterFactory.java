/*
 * Builds a FullscreenFireButtonPresenter by passing the PresenterProvider from its single Provider
 * to BroadcastOnlineModule.provideFullscreenFireButtonPresenter. get() goes through
 * provideInstance, which resolves that provider, to provideFullscreenFireButtonPresenter, which
 * calls the module and throws NullPointerException on a null result. The static create and provide
 * methods follow the same path without a factory instance.
 */
package app.broadcast.di;

import app.firebutton.di.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter;

public final class FullscreenFireButtonPresenterFactory implements Factory<FullscreenFireButtonPresenter> {
  public final BroadcastOnlineModule module;

  /**
   * A javax.inject.Provider that yields a PresenterProvider; the two are separate types.
   */
  public final Provider<PresenterProvider> presenterDepsProvider;

  public FullscreenFireButtonPresenterFactory(BroadcastOnlineModule module,
      Provider<PresenterProvider> presenterDepsProvider) {
    this.module = module;
    this.presenterDepsProvider = presenterDepsProvider;
  }

  @Override
  public FullscreenFireButtonPresenter get() {
    return provideInstance(module, presenterDepsProvider);
  }

  public static FullscreenFireButtonPresenterFactory create(BroadcastOnlineModule module,
      Provider<PresenterProvider> presenterDepsProvider) {
    return new FullscreenFireButtonPresenterFactory(module, presenterDepsProvider);
  }

  public static FullscreenFireButtonPresenter provideInstance(BroadcastOnlineModule module,
      Provider<PresenterProvider> presenterDepsProvider) {
    // The dependency is resolved again on every call, because no presenter is cached here.
    return provideFullscreenFireButtonPresenter(module, presenterDepsProvider.get());
  }

  public static FullscreenFireButtonPresenter provideFullscreenFireButtonPresenter(
      BroadcastOnlineModule instance, PresenterProvider presenterDeps) {
    return Preconditions.checkNotNull(instance.provideFullscreenFireButtonPresenter(presenterDeps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
