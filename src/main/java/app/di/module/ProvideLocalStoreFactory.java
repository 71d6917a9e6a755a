package app.di.module;

import android.content.Context;

import app.remote.local.LocalStore;
import i.a.a;

/**
 * Provider for LocalStore, built from EulaModule and an application context.
 */
public final class ProvideLocalStoreFactory implements g.a.b_2<LocalStore> {
  public final EulaModule module;

  public final a<Context> provider;

  public ProvideLocalStoreFactory(EulaModule module, a<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideLocalStoreFactory create(EulaModule module, a<Context> provider) {
    return new ProvideLocalStoreFactory(module, provider);
  }

  public static LocalStore provideInstance(EulaModule module, a<Context> provider) {
    // The context is read from its provider at every call.
    return proxyProvideLocalStore(module, provider.get());
  }

  public static LocalStore proxyProvideLocalStore(EulaModule instance, Context appContext) {
    // Fails fast if the EulaModule method returns null.
    return g.a.d_2.b(
        instance.createEulaPreferences(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalStore get() {
    return provideInstance(module, provider);
  }
}
