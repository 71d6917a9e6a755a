/*
 * Builds a FireButtonScreenInteractor by calling FireButtonModule.provideFireButtonInteractor with
 * the three messengers taken from their providers. The instance form keeps the module and
 * providers and answers get(), and the static create builds that form. The static provideInstance
 * and proxyProvideFireButtonInteractor let a caller resolve one value without keeping a factory.
 * Nothing is cached at this level, so each get() asks the module for a new result.
 */
package biz.i20.fire_android.di.module;

import biz.i20.fire_android.feature.firebutton.FireButtonScreenInteractor;
import biz.i20.fire_android.feature.firebutton.messenger.CheckHandheldAppMessenger;
import biz.i20.fire_android.feature.firebutton.messenger.FireClickedMessenger;
import biz.i20.fire_android.feature.firebutton.messenger.NodeConnectedMessenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FireButtonModule_ProvideFireButtonInteractorFactory
    implements Factory<FireButtonScreenInteractor> {
  /**
   * The module whose provideFireButtonInteractor method does the actual construction; every get()
   * on this factory calls into this same module object.
   */
  private final FireButtonModule module;

  private final Provider<FireClickedMessenger> fireClickedMessengerProvider;

  private final Provider<NodeConnectedMessenger> nodeConnectedMessengerProvider;

  private final Provider<CheckHandheldAppMessenger> checkMessengerProvider;

  public FireButtonModule_ProvideFireButtonInteractorFactory(
      FireButtonModule module,
      Provider<FireClickedMessenger> fireClickedMessengerProvider,
      Provider<NodeConnectedMessenger> nodeConnectedMessengerProvider,
      Provider<CheckHandheldAppMessenger> checkMessengerProvider) {
    this.module = module;
    this.fireClickedMessengerProvider = fireClickedMessengerProvider;
    this.nodeConnectedMessengerProvider = nodeConnectedMessengerProvider;
    this.checkMessengerProvider = checkMessengerProvider;
  }

  @Override
  public FireButtonScreenInteractor get() {
    return provideInstance(
        module, fireClickedMessengerProvider, nodeConnectedMessengerProvider, checkMessengerProvider);
  }

  /**
   * Resolves the providers in argument order: fire-clicked, then node-connected, then
   * check-handheld. If any provider throws, the module method is never reached.
   */
  public static FireButtonScreenInteractor provideInstance(
      FireButtonModule module,
      Provider<FireClickedMessenger> fireClickedMessengerProvider,
      Provider<NodeConnectedMessenger> nodeConnectedMessengerProvider,
      Provider<CheckHandheldAppMessenger> checkMessengerProvider) {
    return proxyProvideFireButtonInteractor(
        module, fireClickedMessengerProvider.get(), nodeConnectedMessengerProvider.get(), checkMessengerProvider.get());
  }

  public static FireButtonModule_ProvideFireButtonInteractorFactory create(
      FireButtonModule module,
      Provider<FireClickedMessenger> fireClickedMessengerProvider,
      Provider<NodeConnectedMessenger> nodeConnectedMessengerProvider,
      Provider<CheckHandheldAppMessenger> checkMessengerProvider) {
    return new FireButtonModule_ProvideFireButtonInteractorFactory(
        module, fireClickedMessengerProvider, nodeConnectedMessengerProvider, checkMessengerProvider);
  }

  /**
   * Wraps the module call so that a null result becomes a NullPointerException with the given
   * message, and callers of this path never receive null.
   */
  public static FireButtonScreenInteractor proxyProvideFireButtonInteractor(FireButtonModule instance,
      FireClickedMessenger fireClickedMessenger,
      NodeConnectedMessenger nodeConnectedMessenger,
      CheckHandheldAppMessenger checkHandheldAppMessenger) {
    return Preconditions.checkNotNull(
        instance.provideFireButtonInteractor(fireClickedMessenger, nodeConnectedMessenger, checkHandheldAppMessenger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
