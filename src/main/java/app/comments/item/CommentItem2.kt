/*
 * Wraps a UserComment with the row's edit and report flags, a mutable list position and four
 * ObservableBool states that the row's view holder reads and sets; the states live on the item,
 * not on the view holder.
 */
package app.comments.item

import to.fire.mobile.sdk.base.binding.ObservableBool

class CommentItem2(
    val userComment: UserComment,
    val editable: Boolean,
    val reportable: Boolean,
    var position: Int
) {
    /** The comment under the name the comments interactor and its comparator read. */
    val comment: UserComment get() = userComment

    private val expanded: ObservableBool = ObservableBool(false)
    val userInfoVisibility: ObservableBool = ObservableBool(true)
    private val loading: ObservableBool = ObservableBool(false)
    private val truncated: ObservableBool = ObservableBool(false)

    fun getExpandedState(): ObservableBool = expanded


    fun getTruncatedState(): ObservableBool = loading

    fun getLoadingState(): ObservableBool = truncated
}
