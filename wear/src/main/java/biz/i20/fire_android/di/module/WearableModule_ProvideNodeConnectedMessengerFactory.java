/*
 * Creates a NodeConnectedMessenger by handing a Context to
 * WearableModule.provideNodeConnectedMessenger. create stores the module and Context provider, and
 * get() runs provideInstance, which fetches the Context and passes it to
 * proxyProvideNodeConnectedMessenger. The factory keeps no result, so repeated get() calls reach
 * the module each time.
 */
package biz.i20.fire_android.di.module;

import android.content.Context;

import biz.i20.fire_android.feature.firebutton.messenger.NodeConnectedMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WearableModule_ProvideNodeConnectedMessengerFactory
    implements Factory<NodeConnectedMessenger> {
  private final WearableModule module;

  private final Provider<Context> ctxProvider;

  public WearableModule_ProvideNodeConnectedMessengerFactory(
      WearableModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public NodeConnectedMessenger get() {
    return provideInstance(module, ctxProvider);
  }

  public static NodeConnectedMessenger provideInstance(
      WearableModule module, Provider<Context> ctxProvider) {
    return proxyProvideNodeConnectedMessenger(module, ctxProvider.get());
  }

  public static WearableModule_ProvideNodeConnectedMessengerFactory create(
      WearableModule module, Provider<Context> ctxProvider) {
    return new WearableModule_ProvideNodeConnectedMessengerFactory(module, ctxProvider);
  }

  public static NodeConnectedMessenger proxyProvideNodeConnectedMessenger(
      WearableModule instance, Context ctx) {
    // Rejects a null result from the module with a NullPointerException using this message, so no
    // null messenger is handed out.
    return Preconditions.checkNotNull(
        instance.provideNodeConnectedMessenger(ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
