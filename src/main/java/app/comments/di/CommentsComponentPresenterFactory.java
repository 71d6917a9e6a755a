/*
 * Produces the comments presenter. get fetches the CommentsInteractor from its provider, passes it
 * to the module's providePresenter and rejects a null presenter with NullPointerException. In the
 * component this factory is wrapped in a caching provider, so one presenter is built per
 * component.
 */
package app.comments.di;

import app.comments.CommentsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;

public final class CommentsComponentPresenterFactory implements Factory<CommentsComponentPresenter> {
    public final CommentsListModule module;
    public final Provider<CommentsInteractor> dependenciesProvider;

    public CommentsComponentPresenterFactory(
            CommentsListModule module,
            Provider<CommentsInteractor> dependenciesProvider
    ) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static CommentsComponentPresenterFactory create(
            CommentsListModule module,
            Provider<CommentsInteractor> dependenciesProvider
    ) {
        return new CommentsComponentPresenterFactory(module, dependenciesProvider);
    }

    public static CommentsComponentPresenter proxyProvide(
            CommentsListModule instance,
            Provider<CommentsInteractor> dependenciesProvider
    ) {
        return providePresenter(instance, dependenciesProvider.get());
    }

    public static CommentsComponentPresenter providePresenter(
            CommentsListModule instance,
            CommentsInteractor dependencies
    ) {
        // Whatever the module returns is handed out unchanged, except that null is refused below.
        CommentsComponentPresenter presenter =
                instance.providePresenter(dependencies);

        return Preconditions.checkNotNull(
                presenter, "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public CommentsComponentPresenter get() {
        // Each call fetches the dependencies again and asks the module for a new presenter unless
        // a wrapper caches it.
        return proxyProvide(module, dependenciesProvider);
    }
}
