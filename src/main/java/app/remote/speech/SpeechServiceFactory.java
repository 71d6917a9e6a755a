/*
 * Dagger Factory that builds a new SpeechServiceImpl on each get, reading the LocalStore provider
 * at that moment. Every instance has its own events subject and its own stream, so subscribers of
 * different instances do not share items.
 */
package app.remote.speech;

import app.remote.local.LocalStore;

import javax.inject.Provider;

public final class SpeechServiceFactory implements dagger.internal.Factory<app.remote.speech.SpeechServiceImpl> {
  public final Provider<app.remote.local.LocalStore> provider;

  public SpeechServiceFactory(Provider<LocalStore> provider) {
    this.provider = provider;
  }

  public static SpeechServiceFactory create(Provider<LocalStore> provider) {
    return new SpeechServiceFactory(provider);
  }

  public static SpeechServiceImpl provideInstance(Provider<LocalStore> provider) {
    return new SpeechServiceImpl(provider.get());
  }

  @Override
  public SpeechServiceImpl get() {
    return provideInstance(provider);
  }
}
