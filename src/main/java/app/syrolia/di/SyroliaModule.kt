/*
 * Builds a SyroliaComponentInteractorImpl from a PageSource, then returns the impl it is given
 * unchanged as SyroliaInteractor or as SyroliaView.
 */
package app.syrolia.di

import app.syrolia.SyroliaInteractor
import app.syrolia.SyroliaView
import app.session.PageSource
import to.fire.mobile.sdk.syrolia.SyroliaComponentInteractorImpl

class SyroliaModule {

    fun provideInteractor(emojiService: PageSource): SyroliaComponentInteractorImpl {
        return SyroliaComponentInteractorImpl(emojiService)
    }

    /**
     * Returns impl itself rather than a wrapper, so the implementation's state is kept.
     */
    fun bindInteractor(impl: SyroliaComponentInteractorImpl): SyroliaInteractor {
        return impl
    }

    /**
     * The interactor implementation also serves as the SyroliaView.
     */
    fun bindPresenter(impl: SyroliaComponentInteractorImpl): SyroliaView {
        return impl
    }

}
