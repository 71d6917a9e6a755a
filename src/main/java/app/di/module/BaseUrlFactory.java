/*
 * Yields a VideoApi by reading a String from its provider and handing it to
 * AppModule3.provideBaseUrl, which wraps it in a new FeedApiClient. provideChecked rejects a null
 * result with a NullPointerException, but the string itself is not checked here, so whatever the
 * provider returns goes straight to the client.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUrlFactory implements Factory<VideoApi> {
  public final AppModule3 module;

  public final Provider<String> provider;

  public BaseUrlFactory(AppModule3 module, Provider<String> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public VideoApi get() {
    return provideFromProvider(module, provider);
  }

  public static BaseUrlFactory create(AppModule3 module, Provider<String> provider) {
    return new BaseUrlFactory(module, provider);
  }

  public static VideoApi provideFromProvider(
      final AppModule3 module, final Provider<String> provider) {
    return provideChecked(module, provider.get());
  }

  public static VideoApi provideChecked(AppModule3 module, String baseUrl) {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(baseUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
