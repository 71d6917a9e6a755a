/*
 * View contract letting the report presenter prefill the email and toggle submit.
 */
package app.report

interface ReportView : com.arellomobile.mvp.MvpView {

    fun showUserEmail(email: String)

    fun setSubmitEnabled(enabled: Boolean)
}
