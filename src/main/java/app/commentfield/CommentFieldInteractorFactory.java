/*
 * Gives out the implementation object typed as a CommentFieldInteractor. get() pulls a
 * CommentFieldInteractorImpl from apiProvider, hands it to the module's
 * bindCommentFieldInteractor, and returns that same object cast to the interface, so no new
 * interactor is built here. Whether callers share one instance depends on apiProvider; behind a
 * caching provider it is the object every other consumer of that provider gets.
 */
package app.commentfield;

import app.comment.CommentFieldInteractorImpl;

import to.fire.mobile.sdk.commentfield.CommentFieldInteractor;

public final class CommentFieldInteractorFactory implements dagger.internal.Factory<CommentFieldInteractor> {
    public final CommentFieldModule module;

    public final javax.inject.Provider<CommentFieldInteractorImpl> apiProvider;

    public CommentFieldInteractorFactory(CommentFieldModule module, javax.inject.Provider<CommentFieldInteractorImpl> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public CommentFieldInteractor get() {
        return proxyProvideInteractor(module, apiProvider);
    }

    public static CommentFieldInteractorFactory create(CommentFieldModule module, javax.inject.Provider<CommentFieldInteractorImpl> apiProvider) {
        return new CommentFieldInteractorFactory(module, apiProvider);
    }

    public static CommentFieldInteractor proxyProvideInteractor(CommentFieldModule module, javax.inject.Provider<CommentFieldInteractorImpl> apiProvider) {
        // apiProvider.get() runs on each call; this factory keeps no copy of its own.
        return provideInteractor(module, apiProvider.get());
    }

    public static CommentFieldInteractor provideInteractor(CommentFieldModule module, CommentFieldInteractorImpl api) {
        // The call's return value is not used, and it runs before the null check, so the module
        // receives the object even when it is null.
        module.bindCommentFieldInteractor(api);
        dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException unless the object implements CommentFieldInteractor.
        return (CommentFieldInteractor) api;
    }
}
