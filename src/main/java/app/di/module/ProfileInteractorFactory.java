/*
 * Creates an AuthSessionSource by resolving a SessionManager and a Context and passing them to
 * FeatureModule.createProfileInteractor, which builds a new ProfileInteractorImpl. A null result
 * raises a NullPointerException with the fixed message.
 */
package app.di.module;

import android.content.Context;

import app.auth.session.AuthSessionSource;
import app.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInteractorFactory implements Factory<AuthSessionSource> {
  public final FeatureModule module;

  public final Provider<SessionManager> userManager;

  public final Provider<Context> context;

  public ProfileInteractorFactory(
      FeatureModule module, Provider<SessionManager> userManager, Provider<Context> context) {
    this.module = module;
    this.userManager = userManager;
    this.context = context;
  }

  @Override
  public AuthSessionSource get() {
    return provideFromProvider(module, userManager, context);
  }

  public static ProfileInteractorFactory create(
      FeatureModule module, Provider<SessionManager> userManager, Provider<Context> context) {
    return new ProfileInteractorFactory(module, userManager, context);
  }

  public static AuthSessionSource provideFromProvider(
      FeatureModule module, Provider<SessionManager> userManager, Provider<Context> context) {
    // userManager.get() runs before context.get(), so if the first lookup throws, the Context is
    // never requested.
    return provideChecked(module, userManager.get(), context.get());
  }

  public static AuthSessionSource provideChecked(
      FeatureModule module, SessionManager userManager, Context context) {
    return Preconditions.checkNotNull(
        module.createProfileInteractor(userManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
