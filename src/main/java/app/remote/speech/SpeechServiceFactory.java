package app.remote.speech;

import app.remote.local.LocalStore;

import i.a.a;

/**
 * Provider that builds a new SpeechServiceImpl on each get call.
 */
public final class SpeechServiceFactory implements g.a.b_2<app.remote.speech.SpeechServiceImpl> {
  public final a<app.remote.local.LocalStore> provider;

  public SpeechServiceFactory(a<LocalStore> provider) {
    this.provider = provider;
  }

  public static SpeechServiceFactory create(a<LocalStore> provider) {
    return new SpeechServiceFactory(provider);
  }

  public static SpeechServiceImpl provideInstance(a<LocalStore> provider) {
    // The LocalStore is fetched from its provider at build time.
    return new SpeechServiceImpl(provider.get());
  }

  @Override
  public SpeechServiceImpl get() {
    return provideInstance(provider);
  }
}
