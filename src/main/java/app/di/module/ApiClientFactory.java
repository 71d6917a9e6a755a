/*
 * Supplies an ApiKeyResolver by taking the Application from its provider and passing it to
 * AppModule3.provideAppClient, which builds a new resolver around it. get() and the static
 * provideFromProvider follow the same path. provideChecked turns a null result into a
 * NullPointerException carrying the fixed message, so callers never receive null.
 */
package app.di.module;

import android.app.Application;

import app.api.ApiKeyResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiKeyResolver> {
  public final AppModule3 module;

  public final Provider<Application> application;

  public ApiClientFactory(AppModule3 module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public ApiKeyResolver get() {
    // Nothing is cached here: each call looks up the Application again and asks the module for a
    // new resolver.
    return provideFromProvider(module, application);
  }

  public static ApiClientFactory create(
      AppModule3 module, Provider<Application> application) {
    return new ApiClientFactory(module, application);
  }

  public static ApiKeyResolver provideFromProvider(
      AppModule3 module, Provider<Application> application) {
    return provideChecked(module, application.get());
  }

  public static ApiKeyResolver provideChecked(AppModule3 module, Application app) {
    return Preconditions.checkNotNull(
        module.provideAppClient(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
