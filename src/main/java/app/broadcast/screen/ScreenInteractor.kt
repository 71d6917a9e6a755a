/*
 * Business contract for the broadcast screen. It switches between live and online modes and
 * requests reloads for each. It sends labels and streams fire-button state, counts, orientation
 * and open errors as Observables.
 */
package app.broadcast.screen

import app.model.data.Result
import app.model.emoji.UserLabel
import io.reactivex.Observable

interface ScreenInteractor {

    fun switchToLive()

    fun observeLabelResults(): Observable<Result<UserLabel>>

    fun observeFireAuthorsCount(): Observable<Int>

    fun release()

    fun disableFireButtonsBriefly()

    fun requestLiveReload()

    fun observeOpenBroadcastError(): io.reactivex.Observable<Unit>

    fun observeFireButtonsEnabled(): io.reactivex.Observable<Boolean>

    fun sendLabel(offerId: String, text: String)

    /**
     * Text defaults to null, so callers may send a fire label without any text.
     */
    fun sendFireLabel(text: String? = null)

    /**
     * Emits when an online reload is requested; requestOnlineReload is its input side.
     */
    fun observeOnlineReload(): io.reactivex.Observable<Unit>

    /**
     * Emits when a live reload is requested; requestLiveReload is its input side.
     */
    fun observeLiveReload(): io.reactivex.Observable<Unit>

    fun requestOnlineReload()

    fun observeFiresCount(): io.reactivex.Observable<Int>

    fun observeScreenOrientation(): io.reactivex.Observable<Int>

    fun switchToOnline()
}
