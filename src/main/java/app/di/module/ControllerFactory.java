/*
 * Builds an AuthInteractor through FeatureModule.createController, which constructs a new
 * AuthInteractorImpl with no arguments, so the factory needs only the module. Each get() yields a
 * new instance, and provideChecked turns a null from the module into a NullPointerException with
 * the fixed message.
 */
package app.di.module;

import app.auth.presenter.AuthInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerFactory implements Factory<AuthInteractor> {
  public final FeatureModule module;

  public ControllerFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public AuthInteractor get() {
    return provideFromModule(module);
  }

  public static ControllerFactory create(FeatureModule module) {
    return new ControllerFactory(module);
  }

  public static AuthInteractor provideFromModule(FeatureModule module) {
    return provideChecked(module);
  }

  public static AuthInteractor provideChecked(FeatureModule module) {
    return Preconditions.checkNotNull(
        module.createController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
