/*
 * Produces a ReceivedVideoLinksRepository by taking a PreferenceStore from its provider and
 * passing it to EmojiModule.createReceivedVideoLinksRepository. The store is looked up on every
 * call, and provideChecked throws a NullPointerException with the fixed message if the module
 * returns null.
 */
package app.di.module;

import app.domain.link.ReceivedVideoLinksRepository;
import app.prefs2.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRepoFactory implements Factory<ReceivedVideoLinksRepository> {
  public final EmojiModule module;

  /**
   * Stored as a Provider and queried only inside get() or provideFromProvider, so constructing
   * this factory does not create the store.
   */
  public final Provider<PreferenceStore> provider;

  public ChatRepoFactory(EmojiModule module, Provider<PreferenceStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ReceivedVideoLinksRepository get() {
    return provideFromProvider(module, provider);
  }

  public static ChatRepoFactory create(
      EmojiModule module, Provider<PreferenceStore> provider) {
    return new ChatRepoFactory(module, provider);
  }

  public static ReceivedVideoLinksRepository provideFromProvider(
      EmojiModule module, Provider<PreferenceStore> provider) {
    return provideChecked(module, provider.get());
  }

  public static ReceivedVideoLinksRepository provideChecked(
      EmojiModule module, PreferenceStore prefs) {
    return Preconditions.checkNotNull(
        module.createReceivedVideoLinksRepository(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
