package app.act

import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView
import to.fire.mobile.sdk.base.network.response.VideoLayer

/**
 * Passive view for the act screen; it extends AudioCommentRecordView, so it also has to support
 * audio comment recording.
 */
interface ActView : AudioCommentRecordView {
    fun setVisible(visible: Boolean)

    fun showEmptyState()

    fun showError(code: Int, message: String)

    /**
     * specific and source are passed through as given; choosing the layer is the presenter's job.
     */
    fun showVideo(specific: Boolean, source: VideoLayer?)

    fun showAuthor(userId: String?)

    fun showCount(count: Int)

    fun showLoading()

    fun hideLoading()

    fun hideKeyboard()

    fun setEnabled(enabled: Boolean)

    fun setLiked(liked: Boolean)

    fun setVideoProgress(progress: Float)

    fun showTitle(title: String)

    fun clearComments()

    fun scrollTo(location: Int)
}
