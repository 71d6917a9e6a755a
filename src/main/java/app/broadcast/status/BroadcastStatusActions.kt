package app.broadcast.status

import biz.i20.fire_android.network.response.ActInfo

/**
 * Emits the broadcast status; call stop to end the polling.
 */
interface BroadcastStatusActions {

    fun observeStatus(): io.reactivex.Observable<ActInfo.BroadcastStatus>

    fun stop()
}
