package app.model.data;

import g.a.b_2;

import i.a.a;

import app.session.ErrorFactory;

/**
 * Builds a NetworkTransformerImpl from the error factory provider, creating a new one on every
 * get.
 */
public final class ErrorFactoryProvider implements b_2<NetworkTransformerImpl> {
  public final a<ErrorFactory> provider;

  public ErrorFactoryProvider(a<ErrorFactory> provider) {
    this.provider = provider;
  }

  @Override
  public NetworkTransformerImpl get() {
    return provideInstance(provider);
  }

  public static ErrorFactoryProvider create(a<ErrorFactory> provider) {
    return new ErrorFactoryProvider(provider);
  }

  public static NetworkTransformerImpl provideInstance(a<ErrorFactory> provider) {
    return new NetworkTransformerImpl(provider.get());
  }
}
