package app.report

/**
 * View driven by ReportPresenter: email prefill and submit-button state.
 */
interface ReportView : f.c.a.f_2 {

    fun showUserEmail(email: String)

    fun setSubmitEnabled(enabled: Boolean)
}
