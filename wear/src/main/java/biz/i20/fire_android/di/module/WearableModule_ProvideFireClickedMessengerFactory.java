/*
 * Produces a FireClickedMessenger from WearableModule.provideFireClickedMessenger, given the
 * Context that ctxProvider yields at call time. get() delegates to provideInstance, which resolves
 * the Context and then calls proxyProvideFireClickedMessenger. Each get() asks the module anew, so
 * any sharing depends on how the caller wraps this factory.
 */
package biz.i20.fire_android.di.module;

import android.content.Context;

import biz.i20.fire_android.feature.firebutton.messenger.FireClickedMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WearableModule_ProvideFireClickedMessengerFactory
    implements Factory<FireClickedMessenger> {
  private final WearableModule module;

  private final Provider<Context> ctxProvider;

  public WearableModule_ProvideFireClickedMessengerFactory(
      WearableModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FireClickedMessenger get() {
    return provideInstance(module, ctxProvider);
  }

  public static FireClickedMessenger provideInstance(
      WearableModule module, Provider<Context> ctxProvider) {
    return proxyProvideFireClickedMessenger(module, ctxProvider.get());
  }

  public static WearableModule_ProvideFireClickedMessengerFactory create(
      WearableModule module, Provider<Context> ctxProvider) {
    return new WearableModule_ProvideFireClickedMessengerFactory(module, ctxProvider);
  }

  public static FireClickedMessenger proxyProvideFireClickedMessenger(
      WearableModule instance, Context ctx) {
    // The module method must not return null; a null is turned into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFireClickedMessenger(ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
