/*
 * Builds the comments interactor from a repository and a session manager. get pulls one of each
 * from its providers, passes both to the module's createInteractorImpl and rejects a null result.
 * The component caches the result and hands the same interactor out both as the presenter's
 * dependencies and as the view model.
 */
package app.comments.di;

import app.comments.item.CommentsRepository;
import app.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import to.fire.mobile.sdk.commentslist.model.CommentsComponentInteractorImpl;

public final class CommentsComponentInteractorFactory implements Factory<CommentsComponentInteractorImpl> {
    public final CommentsListModule module;
    public final Provider<CommentsRepository> modelProvider;
    public final Provider<SessionManager> repositoryProvider;

    public CommentsComponentInteractorFactory(
            CommentsListModule module,
            Provider<CommentsRepository> modelProvider,
            Provider<SessionManager> repositoryProvider
    ) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CommentsComponentInteractorFactory create(
            CommentsListModule module,
            Provider<CommentsRepository> modelProvider,
            Provider<SessionManager> repositoryProvider
    ) {
        return new CommentsComponentInteractorFactory(module, modelProvider, repositoryProvider);
    }

    public static CommentsComponentInteractorImpl proxyProvide(
            CommentsListModule instance,
            Provider<CommentsRepository> modelProvider,
            Provider<SessionManager> repositoryProvider
    ) {
        // The repository provider is asked before the session provider, so a failure in either
        // stops creation before the module is called.
        return provideInteractor(instance,modelProvider.get(),repositoryProvider.get());
    }

    public static CommentsComponentInteractorImpl provideInteractor(
            CommentsListModule instance,
            CommentsRepository model,
            SessionManager manager
    ) {
        // The module decides how the two are combined; this factory only refuses a null result.
        CommentsComponentInteractorImpl impl =
                instance.createInteractorImpl(model, manager);

        return Preconditions.checkNotNull(
                impl, "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public CommentsComponentInteractorImpl get() {
        // Each call builds through the module again; a single instance comes only from the caching
        // wrapper in the component.
        return proxyProvide(module, modelProvider, repositoryProvider);
    }
}
