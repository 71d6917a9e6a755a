package app.di3;

import android.content.Context;

import g.a.b_2;
import g.a.d_2;

import i.a.a;

/**
 * Each get asks the module again; the value is not cached here.
 */
public final class StringProviderFactory implements b_2<String> {
  public final StringModule module;

  public final a<Context> contextProvider;

  public StringProviderFactory(StringModule module, a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static StringProviderFactory create(StringModule module, a<Context> contextProvider) {
    return new StringProviderFactory(module, contextProvider);
  }

  public static String provideInstance(StringModule module, a<Context> contextProvider) {
    return proxyProvideString(module, contextProvider.get());
  }

  /** Proxies {@link StringModule#provideString(Context)}. */
  public static String proxyProvideString(StringModule instance, Context ctx) {
    String value = instance.provideString(ctx);
    // A null id fails here with this message rather than being injected as null.
    d_2.b(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
