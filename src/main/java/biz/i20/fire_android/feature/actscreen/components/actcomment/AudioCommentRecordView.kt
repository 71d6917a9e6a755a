package biz.i20.fire_android.feature.actscreen.components.actcomment

import f.c.a.f_2

interface AudioCommentRecordView : f_2 {

    fun showTimer(seconds: Int)

    fun setRecordState(state: CommentRecordState)

    /**
     * States passed to setRecordState; HIDDEN is a state of its own, alongside READY and
     * IN_PROGRESS.
     */
    enum class CommentRecordState {
        READY,
        IN_PROGRESS,
        HIDDEN
    }
}
