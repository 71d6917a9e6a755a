/*
 * Dagger factory that builds an AudioCommentStoreImpl from a String provider; get defers to the
 * static create, and of wraps a provider in a new factory.
 */
package app.comment.audio;

public final class TextPresenterFactory implements dagger.internal.Factory<AudioCommentStoreImpl> {

  public final javax.inject.Provider<String> textProvider;

  public TextPresenterFactory(javax.inject.Provider<String> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public AudioCommentStoreImpl get() {
    return create(textProvider);
  }

  public static TextPresenterFactory of(javax.inject.Provider<String> textProvider) {
    return new TextPresenterFactory(textProvider);
  }

  /**
   * Pulls one String per call, so each get builds a new store.
   */
  public static AudioCommentStoreImpl create(javax.inject.Provider<String> textProvider) {
    return new AudioCommentStoreImpl(
        textProvider.get());
  }
}
