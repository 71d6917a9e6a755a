/*
 * Exposes the shared interactor as a CommentsInteractor for the presenter. The module's
 * bindInteractor receives it and the same instance is returned, so the presenter works with the
 * object that also serves as the view model.
 */
package app.comments.di;

import app.comments.CommentsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import to.fire.mobile.sdk.commentslist.model.CommentsComponentInteractorImpl;

public final class CommentsPresenterDependenciesFactory implements Factory<CommentsInteractor> {
    public final CommentsListModule module;
    public final Provider<CommentsComponentInteractorImpl> interactorProvider;

    public CommentsPresenterDependenciesFactory(
            CommentsListModule module,
            Provider<CommentsComponentInteractorImpl> interactorProvider
    ) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static CommentsPresenterDependenciesFactory create(
            CommentsListModule module,
            Provider<CommentsComponentInteractorImpl> interactorProvider
    ) {
        return new CommentsPresenterDependenciesFactory(module, interactorProvider);
    }

    public static CommentsInteractor proxyProvide(
            CommentsListModule instance,
            Provider<CommentsComponentInteractorImpl> interactorProvider
    ) {
        return provideDependencies(instance,interactorProvider.get());
    }
    public static CommentsInteractor provideDependencies(
            CommentsListModule module,
            CommentsComponentInteractorImpl dependencies){

        // The module call's result is not used; the interactor itself is provided.
        module.bindInteractor(dependencies);

        // Because the argument itself is returned, this check throws only when interactorProvider
        // yielded null.
        return Preconditions.checkNotNull(
                dependencies, "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public CommentsInteractor get() {
        // Each call asks interactorProvider again; the component's caching keeps that to one
        // instance.
        return proxyProvide(module, interactorProvider);
    }
}
