/*
 * Exposes the CommentFieldInteractorImpl object as a CommentFieldRepository: it takes the object
 * from apiProvider, passes it to the module's bindInteractor, and returns the same object cast to
 * the repository type. No separate repository instance is created, so the repository and the
 * implementation are one object.
 */
package app.commentfield;

import app.comment.CommentFieldInteractorImpl;
import app.comment.CommentFieldRepository;

public final class CommentFieldViewFactory implements dagger.internal.Factory<CommentFieldRepository> {
    public final CommentFieldModule module;

    public final javax.inject.Provider<CommentFieldInteractorImpl> apiProvider;

    public CommentFieldViewFactory(CommentFieldModule module, javax.inject.Provider<CommentFieldInteractorImpl> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public CommentFieldRepository get() {
        return proxyProvideView(module, apiProvider);
    }

    public static CommentFieldViewFactory create(CommentFieldModule module, javax.inject.Provider<CommentFieldInteractorImpl> apiProvider) {
        return new CommentFieldViewFactory(module, apiProvider);
    }

    public static CommentFieldRepository proxyProvideView(CommentFieldModule module, javax.inject.Provider<CommentFieldInteractorImpl> apiProvider) {
        return provideView(module, apiProvider.get());
    }

    public static CommentFieldRepository provideView(CommentFieldModule module, CommentFieldInteractorImpl api) {
        // The module is called before the null check and its return value is ignored.
        module.bindInteractor(api);
        dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException unless the implementation object is also a
        // CommentFieldRepository.
        return (CommentFieldRepository) api;
    }
}
