/*
 * Supplies the comments view model. It takes the interactor from its provider, passes it to the
 * module's bindState and returns that same interactor as the CommentsViewModel. The component
 * wraps this factory in a caching provider, so this work runs once per component.
 */
package app.comments.di;

import app.comments.CommentsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import to.fire.mobile.sdk.commentslist.model.CommentsComponentInteractorImpl;

public final class CommentsComponentFactory implements Factory<CommentsViewModel> {
    public final CommentsListModule module;
    public final Provider<CommentsComponentInteractorImpl> interactorProvider;

    public CommentsComponentFactory(
            CommentsListModule module, Provider<CommentsComponentInteractorImpl> interactorProvider
    ) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static CommentsComponentFactory create(
            CommentsListModule module,
            Provider<CommentsComponentInteractorImpl> interactorProvider
    ) {
        return new CommentsComponentFactory(module, interactorProvider);
    }

    public static CommentsViewModel proxyProvide(
            CommentsListModule instance,
            Provider<CommentsComponentInteractorImpl> interactorProvider
    ) {
        return provideComponent(instance,interactorProvider.get());
    }

    public static CommentsViewModel provideComponent(
            CommentsListModule instance,
            CommentsComponentInteractorImpl interactor
    ) {
        // The module call's result is not used; the interactor itself is provided.
        instance.bindState(interactor);
        // A null interactor throws NullPointerException with this message instead of being handed
        // out.
        return Preconditions.checkNotNull(
                interactor, "Cannot return null from a non-@Nullable @Provides method"
        );
    }


    @Override
    public CommentsViewModel get() {
        // Each call asks interactorProvider again; caching depends on the provider that wraps this
        // factory.
        return proxyProvide(module, interactorProvider);
    }
}
