/*
 * Dagger factory that supplies a VimeoService. It pulls a VimeoApi from the injected provider and
 * hands it to the module's provideLocalStore method. get() and the static provideFromProvider both
 * route through provideChecked, which rejects a null result.
 */
package app.client.main.base.di.module;

import app.di.module.AppModule3;
import app.api.VimeoApi;
import app.data.remote.video.VimeoService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule3ProvideLocalStoreFactory implements Factory<VimeoService> {
  public final AppModule3 module;

  public final Provider<VimeoApi> provider;

  public AppModule3ProvideLocalStoreFactory(AppModule3 module, Provider<VimeoApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public VimeoService get() {
    return provideFromProvider(module, provider);
  }

  public static AppModule3ProvideLocalStoreFactory create(AppModule3 module, Provider<VimeoApi> provider) {
    return new AppModule3ProvideLocalStoreFactory(module, provider);
  }

  public static VimeoService provideFromProvider(AppModule3 module,
      Provider<VimeoApi> provider) {
    return provideChecked(module, provider.get());
  }

  public static VimeoService provideChecked(AppModule3 module, VimeoApi vimeoApi) {
    VimeoService service = module.provideLocalStore(vimeoApi);
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null from this factory.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
