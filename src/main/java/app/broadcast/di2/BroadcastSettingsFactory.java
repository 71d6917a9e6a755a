/*
 * Supplies broadcast settings by taking a context from its provider and asking the module to build
 * settings from it, rejecting a null result.
 */
package app.broadcast.di2;

import android.content.Context;

import to.fire.mobile.sdk.briletix.settings.BroadcastSettings;

public final class BroadcastSettingsFactory implements dagger.internal.Factory<BroadcastSettings> {
  public final BroadcastModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public BroadcastSettingsFactory(BroadcastModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BroadcastSettings get() {
    return proxyProvideSettings(module, contextProvider);
  }

  public static BroadcastSettingsFactory create(BroadcastModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new BroadcastSettingsFactory(module, contextProvider);
  }

  public static BroadcastSettings proxyProvideSettings(BroadcastModule instance,
      javax.inject.Provider<Context> contextProvider) {
    // The context is fetched on each call; in the component, that provider throws if the context
    // source returns null.
    return provideSettings(instance, contextProvider.get());
  }

  public static BroadcastSettings provideSettings(BroadcastModule module, Context context) {
    BroadcastSettings settings = module.provideSettings(context);
    // A null from the module throws NullPointerException with this message rather than returning
    // null.
    dagger.internal.Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
