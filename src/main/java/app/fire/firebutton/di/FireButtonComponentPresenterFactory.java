/*
 * Produces a FireButtonComponentPresenter by taking a PresenterProvider from componentProvider and
 * passing it to FireButtonModule2.provideFireButtonComponentPresenter. Both get and the static
 * provideInstance delegate to provideComponentPresenter, so that method is the one place where a
 * null module result becomes a NullPointerException.
 */
package app.fire.firebutton.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter;
import app.firebutton.di.PresenterProvider;

public final class FireButtonComponentPresenterFactory implements Factory<FireButtonComponentPresenter> {
  public final FireButtonModule2 module;

  public final Provider<PresenterProvider> componentProvider;

  public FireButtonComponentPresenterFactory(FireButtonModule2 module,
      Provider<PresenterProvider> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FireButtonComponentPresenter get() {
    // Nothing is cached here: every get asks componentProvider again and calls the module again.
    return provideComponentPresenter(module, componentProvider.get());
  }

  public static FireButtonComponentPresenterFactory create(FireButtonModule2 module,
      Provider<PresenterProvider> componentProvider) {
    return new FireButtonComponentPresenterFactory(module, componentProvider);
  }

  public static FireButtonComponentPresenter provideInstance(FireButtonModule2 instance,
      Provider<PresenterProvider> componentProvider) {
    return provideComponentPresenter(instance, componentProvider.get());
  }

  /**
   * Callable directly with an already resolved PresenterProvider, skipping the providers.
   */
  public static FireButtonComponentPresenter provideComponentPresenter(FireButtonModule2 instance,
      PresenterProvider component) {
    return Preconditions.checkNotNull(instance.provideFireButtonComponentPresenter(component),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
