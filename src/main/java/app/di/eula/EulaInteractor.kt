package app.di.eula

import io.reactivex.Observable

/**
 * Agree-enabled, user-agreed and agreement-accepted states are each exposed as boolean streams.
 */
interface EulaInteractor {
    fun getEulaLink(): String
    fun observeAgreeEnabled(): Observable<Boolean>
    fun agreementWasAccepted()
    fun exitApp()
    fun observeUserAgreed(): Observable<Boolean>
    fun setUserAgreed(agreed: Boolean)
    fun observeAgreementAccepted(): Observable<Boolean>
}
