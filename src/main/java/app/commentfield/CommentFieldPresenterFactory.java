/*
 * Builds a CommentFieldPresenter from a CommentFieldRepository. get() fetches the repository from
 * viewProvider, passes it to the module's providePresenter and returns the result after a null
 * check. The repository is taken from the provider on each call, so whether presenters share one
 * repository depends on that provider.
 */
package app.commentfield;

import app.comment.CommentFieldRepository;

import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;

public final class CommentFieldPresenterFactory implements dagger.internal.Factory<CommentFieldPresenter> {
    public final CommentFieldModule module;

    /**
     * Named view, but it supplies the CommentFieldRepository handed to the presenter.
     */
    public final javax.inject.Provider<CommentFieldRepository> viewProvider;

    public CommentFieldPresenterFactory(CommentFieldModule module, javax.inject.Provider<CommentFieldRepository> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public CommentFieldPresenter get() {
        return proxyProvidePresenter(module, viewProvider);
    }

    public static CommentFieldPresenterFactory create(CommentFieldModule module, javax.inject.Provider<CommentFieldRepository> viewProvider) {
        return new CommentFieldPresenterFactory(module, viewProvider);
    }

    public static CommentFieldPresenter proxyProvidePresenter(CommentFieldModule module, javax.inject.Provider<CommentFieldRepository> viewProvider) {
        // The provider is resolved here, at call time, not when the factory is created.
        return providePresenter(module, viewProvider.get());
    }

    public static CommentFieldPresenter providePresenter(CommentFieldModule module,
            CommentFieldRepository view) {
        CommentFieldPresenter presenter = module.providePresenter(view);
        // A null presenter from the module raises NullPointerException here instead of reaching
        // callers.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
