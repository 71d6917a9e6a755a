package app.broadcast.screen

import app.model.data.Result
import app.model.emoji.UserLabel
import io.reactivex.Observable

/**
 * Screen business logic. Actions come in as calls and state goes out as Observables.
 */
interface ScreenInteractor {

    fun onSelect()

    fun observeItems(): Observable<Result<UserLabel>>

    fun observeIndex(): Observable<Int>

    fun onStart()

    fun onStop()

    fun onRetry()

    fun observeOpenBroadcastError(): io.reactivex.Observable<Unit>

    fun observeLoading(): io.reactivex.Observable<Boolean>

    fun sendLabel(offerId: String, text: String)

    /**
     * The text may be left out; it defaults to null.
     */
    fun sendFireLabel(text: String? = null)

    fun observeSwitch(): io.reactivex.Observable<Unit>

    fun observeLabels(): io.reactivex.Observable<Unit>

    fun onClose()

    fun observeCountA(): io.reactivex.Observable<Int>

    fun observeCountB(): io.reactivex.Observable<Int>

    fun onRefresh()
}
