/*
 * Assembles the FireButtonPresenter from a FireButtonInteractor, a KeyboardCallbacks and a
 * FireButtonPresenter2, each drawn from its provider and passed to
 * FireButtonModule2.provideFireButtonPresenter. Those three types are the outputs of
 * FireButtonInteractorFactory, FireButtonArgsFactory and FireButtonListenerFactory in this
 * package. get and provideInstance both lead into providePresenter, which checks the module's
 * result for null.
 */
package app.fire.firebutton.di;

import app.firebutton.model.FireButtonPresenter2;
import app.firebutton.model.KeyboardCallbacks;
import biz.i20.fire_android.feature.firebutton.button.FireButtonPresenter;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FireButtonPresenterFactory implements Factory<FireButtonPresenter> {
  public final FireButtonModule2 module;

  public final Provider<FireButtonInteractor> interactorProvider;

  /**
   * Named argsProvider but typed KeyboardCallbacks; its value goes to the module's second
   * parameter.
   */
  public final Provider<KeyboardCallbacks> argsProvider;

  public final Provider<FireButtonPresenter2> listenerProvider;

  public FireButtonPresenterFactory(FireButtonModule2 module,
      Provider<FireButtonInteractor> interactorProvider,
      Provider<KeyboardCallbacks> argsProvider,
      Provider<FireButtonPresenter2> listenerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.argsProvider = argsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public FireButtonPresenter get() {
    // Providers are queried in the order interactor, args, listener, and then the module runs once
    // with all three.
    return providePresenter(module, interactorProvider.get(), argsProvider.get(), listenerProvider.get());
  }

  public static FireButtonPresenterFactory create(FireButtonModule2 module,
      Provider<FireButtonInteractor> interactorProvider,
      Provider<KeyboardCallbacks> argsProvider,
      Provider<FireButtonPresenter2> listenerProvider) {
    return new FireButtonPresenterFactory(module, interactorProvider, argsProvider, listenerProvider);
  }

  public static FireButtonPresenter provideInstance(FireButtonModule2 instance,
      Provider<FireButtonInteractor> interactorProvider,
      Provider<KeyboardCallbacks> argsProvider,
      Provider<FireButtonPresenter2> listenerProvider) {
    return providePresenter(instance, interactorProvider.get(), argsProvider.get(), listenerProvider.get());
  }

  /**
   * The fireButtonListener parameter is forwarded unchanged as the third module argument.
   */
  public static FireButtonPresenter providePresenter(FireButtonModule2 instance,
      FireButtonInteractor interactor, KeyboardCallbacks args, FireButtonPresenter2 fireButtonListener) {
    return Preconditions.checkNotNull(instance.provideFireButtonPresenter(interactor, args, fireButtonListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
