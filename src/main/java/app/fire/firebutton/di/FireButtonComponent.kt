/*
 * Exposes five presenters from one object graph: fire button, component, screen, vote dialog and
 * comment field.
 */
package app.fire.firebutton.di

import app.commentfield.CommentFieldComponent
import app.firebutton.di.PresenterProvider
import biz.i20.fire_android.feature.firebutton.FireButtonScreenPresenter
import biz.i20.fire_android.feature.firebutton.button.FireButtonPresenter
import biz.i20.fire_android.feature.firebutton.vote.VoteDialogPresenter
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter

interface FireButtonComponent {
    fun getFireButtonPresenter(): FireButtonPresenter
    fun getFireButtonComponentPresenter(): FireButtonComponentPresenter
    fun getFireButtonScreenPresenter(): FireButtonScreenPresenter
    fun getVoteDialogPresenter(): VoteDialogPresenter

    fun getCommentFieldPresenter(): CommentFieldPresenter
    /**
     * The two setters supply the PresenterProvider and CommentFieldComponent that
     * FireButtonModule2 reads the component and comment-field presenters from, and build() then
     * returns the finished component.
     */
    interface Builder {
        fun setFireButtonComponent(fireButtonComponent: PresenterProvider): Builder
        fun setCommentFieldComponent(commentFieldComponent: CommentFieldComponent): Builder
        fun build(): FireButtonComponent
    }
}
