package app.broadcast.status

import biz.i20.fire_android.network.response.ActInfo

/**
 * Emits the broadcast status; call refresh to ask for a new value.
 */
interface BroadcastStatusActions {

    fun observeStatus(): io.reactivex.Observable<ActInfo.BroadcastStatus>

    fun refresh()
}
