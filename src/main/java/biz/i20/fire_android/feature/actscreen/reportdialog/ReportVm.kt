/*
 * Report dialog that collects an email and a report text and hands them to a ReportPresenter.
 * Every edit in either field sends both current texts to the presenter through submitReport. The
 * presenter answers through setSubmitEnabled and showUserEmail. publishResult sends the final
 * Report to subscribers of observeResult. The presenter field has to be assigned before the view
 * is set up.
 */
package biz.i20.fire_android.feature.actscreen.reportdialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import app.ui.binding2.ReportDialogBinding
import app.report.ReportPresenter
import app.report.ReportView
import app.report.model.Report
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.dialog.BindingDialogFragment
import timber.log.Timber
import to.fire.mobile.R

class ReportVm : BindingDialogFragment<ReportDialogBinding>(), ReportView {

    /**
     * BehaviorSubject keeps the latest Report, so a subscriber that arrives after publishResult
     * still receives it.
     */
    private val onResult = BehaviorSubject.create<Report>()

    /**
     * setupView calls submitReport, which reads this field, so it must be set first;
     * createPresenter builds a presenter but does not assign it here.
     */
    lateinit var presenter: ReportPresenter

    fun createPresenter() : ReportPresenter {
        // Missing arguments fall back to -1 and an empty type; create always sets both.
        val entityId = arguments?.getInt(ARG_ENTITY_ID) ?: -1
        val entityType = arguments?.getString(ARG_ENTITY_TYPE) ?: ""

        return ReportPresenter(entityId, entityType)
    }

    override fun getLayoutId(): Int = R.layout.view_report_dialog

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    override fun showUserEmail(email: String) {
        binding.emailInput.setText(email)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Stretches the dialog to the full screen width, while its height still fits the content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.vm = this

        // Re-evaluate the form on every text change of either input
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.emailInput).subscribe({ submitReport() }, { t -> Timber.e(t) })
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.reportTextInput).subscribe({ submitReport() }, { t -> Timber.e(t) })

        submitReport()
    }

    fun closeDialog() {
        dismiss()
    }

    /**
     * hide() gives callers a read-only stream, so they cannot push values into onResult.
     */
    fun observeResult(): Observable<Report> = onResult.hide()

    fun publishResult() {
        val email = binding.emailInput.text.toString()
        val reportText = binding.reportTextInput.text.toString()

        onResult.onNext(Report(email, reportText))
    }

    /**
     * Runs on each text change in either field and forwards the current email and text together.
     */
    fun submitReport() {
        val email = binding.emailInput.text.toString()
        val reportText = binding.reportTextInput.text.toString()

        presenter.submitReport(email, reportText)
    }

    companion object {
        private const val ARG_ENTITY_ID = "ARG_ENTITY_ID"
        private const val ARG_ENTITY_TYPE = "ARG_ENTITY_TYPE"

        fun create(entityId: Int, entityType: String): ReportVm {
            return ReportVm().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ENTITY_ID, entityId)
                    putString(ARG_ENTITY_TYPE, entityType)
                }
            }
        }
    }
}
