/*
 * Supplies an AuthState by resolving a RemoteApi, a SessionManager and an ApiService and passing
 * them to FeatureModule.createInteractor, which wraps them in a SocialAuthInteractorImpl together
 * with its login objects. The factory stores only one ApiService provider, but createInteractor
 * takes two ApiService parameters, so provideFromProvider fills both from that single provider.
 */
package app.di.module;

import app.api.ApiService;
import app.auth.AuthState;
import app.data.remote.comment.RemoteApi;
import app.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<AuthState> {
  public final FeatureModule module;

  public final Provider<RemoteApi> repository;

  public final Provider<SessionManager> provider;

  public final Provider<ApiService> api;

  public InteractorFactory(
      FeatureModule module,
      Provider<RemoteApi> repository,
      Provider<SessionManager> provider,
      Provider<ApiService> api) {
    this.module = module;
    this.repository = repository;
    this.provider = provider;
    this.api = api;
  }

  @Override
  public AuthState get() {
    return provideFromProvider(module, repository, provider, api);
  }

  public static InteractorFactory create(
      FeatureModule module,
      Provider<RemoteApi> repository,
      Provider<SessionManager> provider,
      Provider<ApiService> api) {
    return new InteractorFactory(module, repository, provider, api);
  }

  public static AuthState provideFromProvider(
      FeatureModule module,
      Provider<RemoteApi> repository,
      Provider<SessionManager> provider,
      Provider<ApiService> api) {
    // api.get() is called twice, once for manager and once for client, and whether the two are one
    // object depends on how the ApiService provider is scoped. The manager value goes into each
    // login object, while client goes directly to the interactor.
    return provideChecked(module, repository.get(), provider.get(), api.get(), api.get());
  }

  public static AuthState provideChecked(
      FeatureModule module,
      RemoteApi repository,
      SessionManager provider,
      ApiService manager,
      ApiService client) {
    return Preconditions.checkNotNull(
        module.createInteractor(repository, provider, manager, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
