/*
 * Supplies a RemoteApi from FeatureModule.createRepository, which builds a new OAuthApiClient with
 * no arguments. RemoteApi is also the type that InteractorFactory's repository provider expects. A
 * null from the module becomes a NullPointerException with the fixed message.
 */
package app.di.module;

import app.data.remote.comment.RemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<RemoteApi> {
  public final FeatureModule module;

  public ServiceFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public RemoteApi get() {
    return provideFromModule(module);
  }

  public static ServiceFactory create(FeatureModule module) {
    return new ServiceFactory(module);
  }

  public static RemoteApi provideFromModule(FeatureModule module) {
    return provideChecked(module);
  }

  public static RemoteApi provideChecked(FeatureModule module) {
    return Preconditions.checkNotNull(
        module.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
