package app.di.eula

import io.reactivex.Observable

/**
 * Accepted, loading and error states are each exposed as boolean streams.
 */
interface EulaInteractor {
    fun getPersonalHash(): String
    fun observeAccepted(): Observable<Boolean>
    fun agreementWasAccepted()
    fun reset()
    fun observeLoading(): Observable<Boolean>
    fun setLoading(loading: Boolean)
    fun observeError(): Observable<Boolean>
}
