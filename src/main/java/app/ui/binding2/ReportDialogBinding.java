/*
 * Abstract data-binding base for a report dialog. The constructor forwards the binding state to
 * ViewDataBinding and keeps four of the five passed views as public final fields. setVm is left to
 * the concrete binding, which stores the ReportVm in vm.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.actscreen.reportdialog.ReportVm;

public abstract class ReportDialogBinding extends ViewDataBinding {

    public ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView filterButton
        , android.widget.EditText emailInput
        , android.widget.EditText reportTextInput
        , android.widget.TextView submitButton
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument passed as filterButton is the one stored as titleText.
        this.titleText = filterButton;
        this.emailInput = emailInput;
        this.reportTextInput = reportTextInput;
        this.submitButton = submitButton;
    }
    public final android.widget.TextView titleText;
    public final android.widget.EditText emailInput;
    public final android.widget.EditText reportTextInput;
    public final android.widget.TextView submitButton;
    public abstract void setVm(ReportVm Vm);
    public ReportVm vm;

}
