/*
 * Dagger Factory that builds NetworkErrorHandlerDelegateImpl from an ErrorResolver provider. get
 * asks the provider again on each call and constructs a new delegate, so instances are only shared
 * if the provider or the component caches them. create wraps a provider, and the static helpers
 * build an instance directly from either a provider or a ready resolver.
 */
package to.fire.mobile.sdk.base.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.fire.mobile.sdk.base.interfaces.ErrorResolver;

public final class NetworkErrorHandlerDelegateImpl_Factory implements Factory<NetworkErrorHandlerDelegateImpl> {
  private final Provider<ErrorResolver> errorResolverProvider;

  public NetworkErrorHandlerDelegateImpl_Factory(Provider<ErrorResolver> errorResolverProvider) {
    this.errorResolverProvider = errorResolverProvider;
  }

  @Override
  public NetworkErrorHandlerDelegateImpl get() {
    return provideInstance(errorResolverProvider);
  }

  public static NetworkErrorHandlerDelegateImpl provideInstance(Provider<ErrorResolver> errorResolverProvider) {
    return new NetworkErrorHandlerDelegateImpl(errorResolverProvider.get());
  }

  public static NetworkErrorHandlerDelegateImpl_Factory create(
      Provider<ErrorResolver> errorResolverProvider) {
    return new NetworkErrorHandlerDelegateImpl_Factory(errorResolverProvider);
  }

  /** Proxies {@link NetworkErrorHandlerDelegateImpl#NetworkErrorHandlerDelegateImpl(ErrorResolver)}. */
  public static NetworkErrorHandlerDelegateImpl newNetworkErrorHandlerDelegateImpl(
      ErrorResolver errorResolver) {
    return new NetworkErrorHandlerDelegateImpl(errorResolver);
  }
}
