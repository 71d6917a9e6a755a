/*
 * Builds a CommentFieldPresenter by passing the CommentFieldComponent from its single Provider to
 * BroadcastOnlineModule.provideCommentFieldPresenter. get() goes through provideInstance, which
 * resolves the provider once per call, to provideCommentFieldPresenter, which returns the module's
 * result or throws NullPointerException when it is null. Nothing is cached between calls.
 */
package app.broadcast.di;

import app.commentfield.CommentFieldComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;

public final class CommentFieldPresenterFactory2 implements Factory<CommentFieldPresenter> {
  public final BroadcastOnlineModule module;

  public final Provider<CommentFieldComponent> presenterDepsProvider;

  public CommentFieldPresenterFactory2(BroadcastOnlineModule module,
      Provider<CommentFieldComponent> presenterDepsProvider) {
    this.module = module;
    this.presenterDepsProvider = presenterDepsProvider;
  }

  @Override
  public CommentFieldPresenter get() {
    return provideInstance(module, presenterDepsProvider);
  }

  public static CommentFieldPresenterFactory2 create(BroadcastOnlineModule module,
      Provider<CommentFieldComponent> presenterDepsProvider) {
    return new CommentFieldPresenterFactory2(module, presenterDepsProvider);
  }

  public static CommentFieldPresenter provideInstance(BroadcastOnlineModule module,
      Provider<CommentFieldComponent> presenterDepsProvider) {
    // The component is requested anew on every call; whether the same object comes back each time
    // depends on the Provider.
    return provideCommentFieldPresenter(module, presenterDepsProvider.get());
  }

  public static CommentFieldPresenter provideCommentFieldPresenter(BroadcastOnlineModule instance,
      CommentFieldComponent presenterDeps) {
    return Preconditions.checkNotNull(instance.provideCommentFieldPresenter(presenterDeps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
