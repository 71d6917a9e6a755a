/*
 * Dagger Factory for the Application held by an AppModule2. get passes the stored module to
 * provideInstance, which asks the module for the Application and rejects a null result.
 */
package app.di.module;

import android.app.Application;

public final class ProvideApplicationFactory implements dagger.internal.Factory<Application> {
  public final AppModule2 module;

  public ProvideApplicationFactory(AppModule2 module) {
    this.module = module;
  }

  public static ProvideApplicationFactory create(AppModule2 module) {
    return new ProvideApplicationFactory(module);
  }

  public static Application provideInstance(AppModule2 module) {
    return proxyProvideApplication(module);
  }

  public static Application proxyProvideApplication(AppModule2 instance) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so callers never receive null from this factory.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }
}
