/*
 * Builds the comments list objects for one comments id. SearchApi feeds a repository, and that
 * repository plus SessionManager feed one CommentsComponentInteractorImpl. That impl is handed out
 * both as CommentsViewModel and as CommentsInteractor, and the presenter is built on the latter.
 */
package app.comments.di

import app.comments.CommentsInteractor
import app.comments.CommentsViewModel
import p.search.api.SearchApi
import app.comments.item.CommentsRepository
import app.comments.item.CommentsRepositoryImpl
import app.session.SessionManager
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter
import to.fire.mobile.sdk.commentslist.model.CommentsComponentInteractorImpl

class CommentsListModule(val commentsId: Int) {

    fun providePresenter(interactor: CommentsInteractor): CommentsComponentPresenter {
        return CommentsComponentPresenter(interactor)
    }

    /**
     * Every repository built here loads pages for this module's commentsId.
     */
    fun createRepository(commentsService: SearchApi): CommentsRepository {
        return CommentsRepositoryImpl(commentsId, commentsService)
    }

    fun createInteractorImpl(
        commentsRepository: CommentsRepository,
        userManager: SessionManager
    ): CommentsComponentInteractorImpl {

        return CommentsComponentInteractorImpl(commentsRepository, userManager)
    }

    /**
     * Both binds return the impl unchanged, so passing one instance to each makes the state and
     * the presenter's interactor the same object.
     */
    fun bindState(impl: CommentsComponentInteractorImpl): CommentsViewModel = impl

    fun bindInteractor(impl: CommentsComponentInteractorImpl): CommentsInteractor = impl

}
