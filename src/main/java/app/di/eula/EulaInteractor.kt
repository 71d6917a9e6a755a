package app.di.eula

import io.reactivex.Observable

/**
 * Accepted, loading and error states are each exposed as boolean streams.
 */
interface EulaInteractor {
    val personalHash: String
    fun observeAccepted(): Observable<Boolean>
    fun accept()
    fun reset()
    fun observeLoading(): Observable<Boolean>
    fun setLoading(loading: Boolean)
    fun observeError(): Observable<Boolean>
}
