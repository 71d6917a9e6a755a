package app.report

import android.text.TextUtils

import app.dialog.BaseRxPresenter
import app.session.SessionManager
import biz.i20.fire_android.application.FireApplication
import javax.inject.Inject

class ReportPresenter(id: Int, entityType: String) :
    BaseRxPresenter<ReportView>() {

    @Inject
    lateinit var userManager: SessionManager

    /**
     * Injection must run first: userManager is lateinit and reading it earlier throws.
     */
    init {
        FireApplication.injector.getFireComponent(id).inject(this)

        // Prefill the form with the signed-in user's value
        val token = userManager.getUserToken()
        // An empty or null token leaves the field unfilled.
        if (!TextUtils.isEmpty(token)) {
            // The !! throws if no view state is attached when the presenter is constructed.
            getViewState()!!.showUserEmail(token)
        }
    }

    // Only toggles the submit button: both fields must be filled in
    fun submitReport(email: String, report: String) {
        getViewState()!!.setSubmitEnabled(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(report))
    }
}
