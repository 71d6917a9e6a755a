/*
 * Creates an EmojiRepository by getting an ApiService from its provider and passing it to
 * EmojiModule.createEmojiRepository. Only the Provider is stored, so the service is looked up on
 * every get(). A null result from the module raises a NullPointerException with the fixed message
 * instead of reaching the caller.
 */
package app.di.module;

import app.api.ApiService;
import app.emoji.EmojiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataApiFactory implements Factory<EmojiRepository> {
  public final EmojiModule module;

  public final Provider<ApiService> provider;

  public DataApiFactory(EmojiModule module, Provider<ApiService> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EmojiRepository get() {
    return provideFromProvider(module, provider);
  }

  public static DataApiFactory create(EmojiModule module, Provider<ApiService> provider) {
    return new DataApiFactory(module, provider);
  }

  public static EmojiRepository provideFromProvider(
      EmojiModule module, Provider<ApiService> provider) {
    return provideChecked(module, provider.get());
  }

  public static EmojiRepository provideChecked(EmojiModule module, ApiService apiRepo) {
    return Preconditions.checkNotNull(
        module.createEmojiRepository(apiRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
