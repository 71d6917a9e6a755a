/*
 * Wires the comment field so that one CommentFieldInteractorImpl can serve both as the
 * CommentFieldInteractor and as the CommentFieldRepository that the presenter is built on.
 */
package app.commentfield

import app.comment.CommentFieldInteractorImpl
import app.comment.CommentFieldRepository
import to.fire.mobile.sdk.commentfield.CommentFieldInteractor
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter

class CommentFieldModule {

    fun createInteractorImpl(): CommentFieldInteractorImpl = CommentFieldInteractorImpl()

    fun providePresenter(interactor: CommentFieldRepository): CommentFieldPresenter {
        return CommentFieldPresenter(interactor)
    }

    fun bindCommentFieldInteractor(impl: CommentFieldInteractorImpl): CommentFieldInteractor = impl

    /**
     * This returns the impl unchanged, so when the same instance goes to both binds, the presenter
     * and interactor users share one object.
     */
    fun bindInteractor(impl: CommentFieldInteractorImpl): CommentFieldRepository = impl
}
