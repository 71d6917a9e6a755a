/*
 * Defines the view contract for recording an audio comment: elapsed seconds and a ready, recording
 * or hidden state.
 */
package biz.i20.fire_android.feature.actscreen.components.actcomment

import com.arellomobile.mvp.MvpView

interface AudioCommentRecordView : MvpView {

    fun setCurrentRecordLength(seconds: Int)

    fun setRecordState(state: CommentRecordState)

    enum class CommentRecordState {
        READY,
        IN_PROGRESS,
        HIDDEN
    }
}
