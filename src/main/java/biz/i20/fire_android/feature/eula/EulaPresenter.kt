package biz.i20.fire_android.feature.eula

import app.di.eula.EulaInteractor
import app.di.eula.EulaView
import timber.log.Timber
import app.dialog.BaseRxPresenter

class EulaPresenter(private val interactor: EulaInteractor) :
    BaseRxPresenter<EulaView>() {

    fun onAgreeClicked() {
        interactor.agreementWasAccepted()
    }

    fun onExitClicked() {
        interactor.reset()
    }

    fun hidePageProgress() {
        viewState.setProgressVisible(false)
    }

    /**
     * The accept button is enabled only while the agree checkbox state is true.
     */
    private fun subscribeToAgreeButtonEnabled() {
        interactor.observeAccepted()
            .subscribe({ viewState.setSubmitEnabled(it) }, Timber::e)
            .let(::remove)
    }

    private fun subscribeToAgreeReceived() {
        // Closing fires only on a true value; a saved acceptance closes the dialog right after the
        // first attach.
        interactor.observeError().filter { it }
            .subscribe({
                viewState.close()
            }, Timber::e)
            .let(::remove)
    }

    private fun subscribeToUserAgreeChecked() {
        interactor.observeLoading().subscribe(
            { viewState.setRecordingVisible(it) },
            Timber::e
        ).let(::remove)
    }

    private fun showEulaLink() {
        viewState.setEulaLink(interactor.getPersonalHash())
    }

    fun setUserAgreed(userAgreed: Boolean) {
        interactor.setLoading(userAgreed)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToUserAgreeChecked()
        subscribeToAgreeButtonEnabled()
        showEulaLink()
        subscribeToAgreeReceived()

        // Progress is shown until the agreement page finishes loading, and is hidden through
        // hidePageProgress.
        viewState.setProgressVisible(true)
    }
}
