/*
 * Builds a CommentsComponentPresenter by passing the CommentsListComponent from its single
 * Provider to BroadcastOnlineModule.provideCommentsPresenter. get() delegates to provideInstance,
 * which resolves the provider, and then to provideCommentsPresenter, which calls the module and
 * checks the result. Each call repeats the whole chain, because no presenter is kept.
 */
package app.broadcast.di;

import app.comments.di.CommentsListComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;

public final class CommentsComponentPresenterFactory implements Factory<CommentsComponentPresenter> {
  public final BroadcastOnlineModule module;

  public final Provider<CommentsListComponent> presenterDepsProvider;

  public CommentsComponentPresenterFactory(BroadcastOnlineModule module,
      Provider<CommentsListComponent> presenterDepsProvider) {
    this.module = module;
    this.presenterDepsProvider = presenterDepsProvider;
  }

  @Override
  public CommentsComponentPresenter get() {
    return provideInstance(module, presenterDepsProvider);
  }

  public static CommentsComponentPresenterFactory create(BroadcastOnlineModule module,
      Provider<CommentsListComponent> presenterDepsProvider) {
    return new CommentsComponentPresenterFactory(module, presenterDepsProvider);
  }

  public static CommentsComponentPresenter provideInstance(BroadcastOnlineModule module,
      Provider<CommentsListComponent> presenterDepsProvider) {
    return provideCommentsPresenter(module, presenterDepsProvider.get());
  }

  public static CommentsComponentPresenter provideCommentsPresenter(BroadcastOnlineModule instance,
      CommentsListComponent presenterDeps) {
    // A null from the module surfaces here as a NullPointerException with this message, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideCommentsPresenter(presenterDeps), "Cannot return null from a non-@Nullable @Provides method");
  }
}
