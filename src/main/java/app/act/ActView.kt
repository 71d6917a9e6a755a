/*
 * Lists the UI operations the act presenter can drive on its screen, on top of the audio comment
 * recording view contract.
 */
package app.act

import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView
import to.fire.mobile.sdk.base.network.response.VideoLayer

interface ActView : AudioCommentRecordView {
    fun showFireTooltip(visible: Boolean)

    fun showOpenVideoErrorMessage()

    /**
     * The entity type is passed as a plain string, so callers must send the exact value the dialog
     * expects.
     */
    fun showReportDialog(entityId: Int, entityType: String)

    /**
     * fullscreenEnabled and source are passed through as given; choosing the layer is the presenter's job.
     */
    fun onFullscreenStateChanged(fullscreenEnabled: Boolean, source: VideoLayer?)

    fun alert(message: String?)

    fun toast(resId: Int)

    fun hideSoftKeyboard()

    fun enableSharing()

    fun showSendCommentSuccess()

    fun setFullscreen(enabled: Boolean)

    fun setHandleButtonsShowing(showing: Boolean)

    fun setSoundLevel(soundLevel: Float)

    fun showTitle(title: String)

    fun vibrateOnFire()

    /**
     * Takes a string resource id, not text.
     */
    fun showReportErrorSnackbar(errorResId: Int)
}
