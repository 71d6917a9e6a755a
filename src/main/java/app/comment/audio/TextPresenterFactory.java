package app.comment.audio;

/**
 * Factory that builds an AudioCommentStoreImpl from a String provider; each get() makes a new
 * instance from the provider's current value.
 */
public final class TextPresenterFactory implements g.a.b_2<AudioCommentStoreImpl> {

  public final i.a.a<String> textProvider;

  public TextPresenterFactory(i.a.a<String> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public AudioCommentStoreImpl get() {
    return create(textProvider);
  }

  public static TextPresenterFactory of(i.a.a<String> textProvider) {
    return new TextPresenterFactory(textProvider);
  }

  public static AudioCommentStoreImpl create(i.a.a<String> textProvider) {
    return new AudioCommentStoreImpl(
        textProvider.get());
  }
}
