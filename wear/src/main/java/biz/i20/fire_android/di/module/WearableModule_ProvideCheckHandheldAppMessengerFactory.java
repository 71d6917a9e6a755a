/*
 * Produces a CheckHandheldAppMessenger by passing the current Context to
 * WearableModule.provideCheckHandheldAppMessenger. get() goes through provideInstance, which
 * resolves the Context provider and hands off to proxyProvideCheckHandheldAppMessenger, while
 * create only stores the module and provider for later. No caching happens here, so each get()
 * calls the module again.
 */
package biz.i20.fire_android.di.module;

import android.content.Context;

import biz.i20.fire_android.feature.firebutton.messenger.CheckHandheldAppMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WearableModule_ProvideCheckHandheldAppMessengerFactory
    implements Factory<CheckHandheldAppMessenger> {
  private final WearableModule module;

  private final Provider<Context> ctxProvider;

  public WearableModule_ProvideCheckHandheldAppMessengerFactory(
      WearableModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public CheckHandheldAppMessenger get() {
    return provideInstance(module, ctxProvider);
  }

  public static CheckHandheldAppMessenger provideInstance(
      WearableModule module, Provider<Context> ctxProvider) {
    return proxyProvideCheckHandheldAppMessenger(module, ctxProvider.get());
  }

  public static WearableModule_ProvideCheckHandheldAppMessengerFactory create(
      WearableModule module, Provider<Context> ctxProvider) {
    return new WearableModule_ProvideCheckHandheldAppMessengerFactory(module, ctxProvider);
  }

  public static CheckHandheldAppMessenger proxyProvideCheckHandheldAppMessenger(
      WearableModule instance, Context ctx) {
    // A null returned by the module method becomes a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideCheckHandheldAppMessenger(ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
