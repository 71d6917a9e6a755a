/*
 * Exposes the comment field's presenter and interactor to whoever holds the component.
 */
package app.commentfield

import to.fire.mobile.sdk.commentfield.CommentFieldInteractor
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter

interface CommentFieldComponent {
    val presenter: CommentFieldPresenter
    val interactor: CommentFieldInteractor
}
