/*
 * View holder for a comment input field that hands the typed text to a callback and then empties
 * the field.
 */
package app.comment.input

import app.ui.binding2.CommentBaseBinding
import to.fire.mobile.sdk.base.listcomponent.BaseViewHolder
import to.fire.mobile.sdk.base.binding.ObservableString

class CommentInputViewModel
protected constructor() : BaseViewHolder<Any, CommentBaseBinding>(null, null) {
    lateinit var submitCallback: (text: String) -> Unit
    lateinit var commentText: ObservableString

    // submitCallback must be set before this runs, and the field is cleared only after the
    // callback returns.
    fun submitComment() {
        submitCallback(binding.editText.text.toString())
        binding.editText.editableText.clear()
    }
}
