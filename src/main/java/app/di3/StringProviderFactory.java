/*
 * Supplies the string from StringModule for injection. get fetches a Context from its provider on
 * each call, has the module compute the value, and rejects null. The static helpers create the
 * factory or compute the value directly.
 */
package app.di3;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringProviderFactory implements Factory<String> {
  public final StringModule module;

  public final Provider<Context> contextProvider;

  public StringProviderFactory(StringModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static StringProviderFactory create(StringModule module, Provider<Context> contextProvider) {
    return new StringProviderFactory(module, contextProvider);
  }

  public static String provideInstance(StringModule module, Provider<Context> contextProvider) {
    return proxyProvideString(module, contextProvider.get());
  }

  /** Proxies {@link StringModule#provideString(Context)}. */
  public static String proxyProvideString(StringModule instance, Context ctx) {
    String value = instance.provideString(ctx);
    // A null value throws NullPointerException here instead of injecting null.
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
