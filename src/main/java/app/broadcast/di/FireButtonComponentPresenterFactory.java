/*
 * Dagger factory for FireButtonComponentPresenter. Each get() takes a PresenterProvider from its
 * single provider and passes it to the module's provideFireButtonPresenter, failing if that
 * returns null. create and provideFromProviders offer the same steps statically, for building the
 * factory or resolving the provider without keeping an instance.
 */
package app.broadcast.di;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter;

import app.firebutton.di.PresenterProvider;

public final class FireButtonComponentPresenterFactory implements dagger.internal.Factory<FireButtonComponentPresenter> {
  public final BroadcastLiveModule module;

  /**
   * Supplies the PresenterProvider passed on as fireButtonComponentService;
   * FeaturePresenterFactory also takes this type, as componentService.
   */
  public final javax.inject.Provider<PresenterProvider> fireButtonComponentServiceProvider;

  public FireButtonComponentPresenterFactory(BroadcastLiveModule module,
      javax.inject.Provider<PresenterProvider> fireButtonComponentServiceProvider) {
    this.module = module;
    this.fireButtonComponentServiceProvider = fireButtonComponentServiceProvider;
  }

  @Override
  public FireButtonComponentPresenter get() {
    // Resolves the provider afresh on each call; this class keeps no built presenter.
    return provideFromProviders(module, fireButtonComponentServiceProvider);
  }

  public static FireButtonComponentPresenterFactory create(BroadcastLiveModule module,
      javax.inject.Provider<PresenterProvider> fireButtonComponentServiceProvider) {
    return new FireButtonComponentPresenterFactory(module, fireButtonComponentServiceProvider);
  }

  public static FireButtonComponentPresenter provideFromProviders(BroadcastLiveModule module,
      javax.inject.Provider<PresenterProvider> fireButtonComponentServiceProvider) {
    return provideFireButtonComponentPresenter(module, fireButtonComponentServiceProvider.get());
  }

  public static FireButtonComponentPresenter provideFireButtonComponentPresenter(
      BroadcastLiveModule instance, PresenterProvider fireButtonComponentService) {
    FireButtonComponentPresenter fireButtonComponentPresenter =
        instance.provideFireButtonPresenter(fireButtonComponentService);
    // A null from provideFireButtonPresenter throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(fireButtonComponentPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return fireButtonComponentPresenter;
  }
}
