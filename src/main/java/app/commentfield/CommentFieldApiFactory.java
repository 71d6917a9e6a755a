/*
 * Supplies the CommentFieldInteractorImpl object by asking CommentFieldModule to create it and
 * rejecting a null result before anyone receives it.
 */
package app.commentfield;

import app.comment.CommentFieldInteractorImpl;

public final class CommentFieldApiFactory implements dagger.internal.Factory<CommentFieldInteractorImpl> {
    public final CommentFieldModule module;

    public CommentFieldApiFactory(CommentFieldModule module) {
        this.module = module;
    }

    @Override
    public CommentFieldInteractorImpl get() {
        return proxyProvideApi(module);
    }

    public static CommentFieldApiFactory create(CommentFieldModule module) {
        return new CommentFieldApiFactory(module);
    }

    /**
     * get() reaches provideApi through this method, so both entry points end at the same module
     * call.
     */
    public static CommentFieldInteractorImpl proxyProvideApi(CommentFieldModule module) {
        return provideApi(module);
    }

    public static CommentFieldInteractorImpl provideApi(CommentFieldModule module) {
        CommentFieldInteractorImpl api = module.createInteractorImpl();
        // checkNotNull throws a NullPointerException with this message when createInteractorImpl
        // returns null.
        dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
