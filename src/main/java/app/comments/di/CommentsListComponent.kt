/*
 * Exposes the comments state object and presenter built by the comments list wiring.
 */
package app.comments.di

import app.comments.CommentsViewModel
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter

interface CommentsListComponent {
    fun getState(): CommentsViewModel

    val presenter: CommentsComponentPresenter
}
