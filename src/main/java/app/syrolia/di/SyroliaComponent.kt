package app.syrolia.di

import app.syrolia.SyroliaInteractor
import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter

/**
 * Exposes the presenter and interactor built for one syrolia component.
 */
interface SyroliaComponent {

    fun getPresenter(): SyroliaComponentPresenter

    fun getInteractor(): SyroliaInteractor

}
