package app.act

import app.BaseInteractor
import app.model.RedirectResponse
import app.model.data.Result
import app.model.data.Timeout
import app.model.response.ActDetailResponse
import app.model.response.StatusResponse
import h.b.n_2
import h.b.w

/**
 * Screen-level contract for one act, identified by getActId. The observe methods expose streams
 * for the view to subscribe to.
 */
interface ActInteractor : BaseInteractor {
    fun getActId(): Int

    fun getPosition(): Long

    fun observeVideo(): n_2<Unit>

    fun observeAct(): n_2<Unit>

    fun observeActInfo(): n_2<Unit>

    fun observeFireCount(): n_2<Int>

    fun observeComments(): n_2<Result<RedirectResponse>>

    fun observeCommentsEnabled(): n_2<Boolean>

    fun observeFireList(): n_2<Result<ActDetailResponse>>

    fun observeLiked(): n_2<Boolean>

    fun observeLoading(): n_2<Boolean>

    fun observeReady(): n_2<Boolean>

    fun observeState(): n_2<Timeout>

    fun sendComment(text: String)

    fun reload()

    fun seekTo(value: Long)

    fun setMuted(value: Boolean)

    /**
     * Returns the upload as a w value instead of a callback, so the caller decides when and where
     * to subscribe.
     */
    fun uploadAudioComment(filePath: String, durationText: String): w<StatusResponse>
}
