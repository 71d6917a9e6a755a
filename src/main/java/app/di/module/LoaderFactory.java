/*
 * Builds a CheckUpdatePresenter by resolving a TitleProvider from loaderProvider and passing it to
 * NetworkModule.provideLoader. Because that module method constructs a new presenter per call,
 * each get() returns a fresh CheckUpdatePresenter around whatever TitleProvider the provider
 * yields then.
 */
package app.di.module;

import app.checkupdate.CheckUpdatePresenter;
import app.feature.share.api.TitleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoaderFactory implements Factory<CheckUpdatePresenter> {
  public final NetworkModule module;

  public final Provider<TitleProvider> loaderProvider;

  public LoaderFactory(NetworkModule module, Provider<TitleProvider> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  public static LoaderFactory create(
      NetworkModule module, Provider<TitleProvider> loaderProvider) {
    return new LoaderFactory(module, loaderProvider);
  }

  public static CheckUpdatePresenter provideInstance(
      NetworkModule module, Provider<TitleProvider> loaderProvider) {
    return proxy(module, loaderProvider.get());
  }

  public static CheckUpdatePresenter proxy(
      NetworkModule instance, TitleProvider loader) {
    // Never throws for the shown provideLoader, since it returns a constructor result; the check
    // rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideLoader(loader),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckUpdatePresenter get() {
    return proxy(module, loaderProvider.get());
  }
}
