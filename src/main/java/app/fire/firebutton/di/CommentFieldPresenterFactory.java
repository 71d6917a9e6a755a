/*
 * Builds a CommentFieldPresenter for Dagger by pulling a CommentFieldComponent from its provider
 * and handing it to FireButtonModule2.provideCommentFieldPresenter. The instance path (get) and
 * the static path (provideInstance) both end in provideCommentFieldPresenter, which rejects a null
 * result.
 */
package app.fire.firebutton.di;

import app.commentfield.CommentFieldComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;

public final class CommentFieldPresenterFactory implements Factory<CommentFieldPresenter> {
  public final FireButtonModule2 module;

  /**
   * Queried once per get call, so the component is fetched when a presenter is requested, not at
   * construction.
   */
  public final Provider<CommentFieldComponent> presenterProvider;

  public CommentFieldPresenterFactory(FireButtonModule2 module,
      Provider<CommentFieldComponent> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommentFieldPresenter get() {
    return provideCommentFieldPresenter(module, presenterProvider.get());
  }

  public static CommentFieldPresenterFactory create(FireButtonModule2 module,
      Provider<CommentFieldComponent> presenterProvider) {
    return new CommentFieldPresenterFactory(module, presenterProvider);
  }

  public static CommentFieldPresenter provideInstance(FireButtonModule2 instance,
      Provider<CommentFieldComponent> presenterProvider) {
    return provideCommentFieldPresenter(instance, presenterProvider.get());
  }

  public static CommentFieldPresenter provideCommentFieldPresenter(FireButtonModule2 instance,
      CommentFieldComponent presenter) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideCommentFieldPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
