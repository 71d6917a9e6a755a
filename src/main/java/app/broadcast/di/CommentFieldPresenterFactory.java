/*
 * Builds a CommentFieldPresenter for Dagger. Each get() takes one CommentFieldComponent from its
 * provider and asks the module's provideCommentFieldPresenter for the presenter, rejecting a null
 * result. Static create and provideFromProviders let callers build the factory or resolve the
 * provider without an instance.
 */
package app.broadcast.di;

import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;

import app.commentfield.CommentFieldComponent;

public final class CommentFieldPresenterFactory implements dagger.internal.Factory<CommentFieldPresenter> {
  public final BroadcastLiveModule module;

  /**
   * Supplies the CommentFieldComponent passed on as commentFieldService; it is resolved again on
   * every get().
   */
  public final javax.inject.Provider<CommentFieldComponent> commentFieldServiceProvider;

  public CommentFieldPresenterFactory(BroadcastLiveModule module,
      javax.inject.Provider<CommentFieldComponent> commentFieldServiceProvider) {
    this.module = module;
    this.commentFieldServiceProvider = commentFieldServiceProvider;
  }

  /**
   * Nothing is cached in this factory; every call goes back to the provider and the module.
   */
  @Override
  public CommentFieldPresenter get() {
    return provideFromProviders(module, commentFieldServiceProvider);
  }

  public static CommentFieldPresenterFactory create(BroadcastLiveModule module,
      javax.inject.Provider<CommentFieldComponent> commentFieldServiceProvider) {
    return new CommentFieldPresenterFactory(module, commentFieldServiceProvider);
  }

  public static CommentFieldPresenter provideFromProviders(BroadcastLiveModule module,
      javax.inject.Provider<CommentFieldComponent> commentFieldServiceProvider) {
    return provideCommentFieldPresenter(module, commentFieldServiceProvider.get());
  }

  public static CommentFieldPresenter provideCommentFieldPresenter(BroadcastLiveModule instance,
      CommentFieldComponent commentFieldService) {
    CommentFieldPresenter commentFieldPresenter = instance.provideCommentFieldPresenter(commentFieldService);
    // Throws NullPointerException with this message when the module returns null.
    dagger.internal.Preconditions.checkNotNull(commentFieldPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return commentFieldPresenter;
  }
}
