/*
 * Supplies a CommentsComponentPresenter by passing a CommentsListComponent to
 * ActModule.provideCommentsComponent. get() goes through the static provideFromProviders, which
 * resolves the provider, and then through provideNonNull, which calls the module and checks the
 * result. Splitting the steps this way lets a caller that already holds a CommentsListComponent
 * skip the provider.
 */
package app.act.di;

import app.comments.di.CommentsListComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;

public final class CommentsComponentPresenterFactory implements Factory<CommentsComponentPresenter> {
    public final ActModule module;
    public final Provider<CommentsListComponent> dependency;

    public CommentsComponentPresenterFactory(ActModule module, Provider<CommentsListComponent> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public CommentsComponentPresenter get() {
        // No instance is kept between calls, so each get() may return a different presenter if the
        // module builds a new one.
        return provideFromProviders(module, dependency);
    }

    public static CommentsComponentPresenterFactory create(ActModule module, Provider<CommentsListComponent> dependency) {
        return new CommentsComponentPresenterFactory(module, dependency);
    }

    public static CommentsComponentPresenter provideFromProviders(ActModule module, Provider<CommentsListComponent> dependency) {
        // The component is fetched at this point, not in the constructor, so it is resolved lazily
        // on each call.
        return provideNonNull(module, dependency.get());
    }

    public static CommentsComponentPresenter provideNonNull(ActModule module, CommentsListComponent dependency) {
        CommentsComponentPresenter instance = module.provideCommentsComponent(dependency);
        // A null from provideCommentsComponent throws NullPointerException here with this message.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
