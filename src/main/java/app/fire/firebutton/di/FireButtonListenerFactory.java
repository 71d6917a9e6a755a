/*
 * Exposes a FireButtonPresenterImpl as a FireButtonPresenter2 for Dagger. The impl comes from
 * listenerProvider, is handed to FireButtonModule2.provideControlInteractor, and is then returned
 * itself. Both get and provideInstance go through provideListener.
 */
package app.fire.firebutton.di;

import app.firebutton.model.FireButtonPresenter2;
import app.firebutton.model.FireButtonPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FireButtonListenerFactory implements Factory<FireButtonPresenter2> {
  public final FireButtonModule2 module;

  /**
   * The object this provider yields is the one get returns, so its type must stay assignable to
   * FireButtonPresenter2.
   */
  public final Provider<FireButtonPresenterImpl> listenerProvider;

  public FireButtonListenerFactory(FireButtonModule2 module,
      Provider<FireButtonPresenterImpl> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public FireButtonPresenter2 get() {
    return provideListener(module, listenerProvider.get());
  }

  public static FireButtonListenerFactory create(FireButtonModule2 module,
      Provider<FireButtonPresenterImpl> listenerProvider) {
    return new FireButtonListenerFactory(module, listenerProvider);
  }

  public static FireButtonPresenter2 provideInstance(FireButtonModule2 instance,
      Provider<FireButtonPresenterImpl> listenerProvider) {
    return provideListener(instance, listenerProvider.get());
  }

  /**
   * Usable without a factory instance when the caller already holds the impl. The module still
   * receives it, so whatever provideControlInteractor does happens on every call.
   */
  public static FireButtonPresenter2 provideListener(FireButtonModule2 instance,
      FireButtonPresenterImpl listener) {
    // The module call's result is not used; the listener passed in is returned.
    instance.provideControlInteractor(listener);
    // The null check runs only after provideControlInteractor, so a null listener reaches the module
    // before this throws.
    return Preconditions.checkNotNull(listener,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
