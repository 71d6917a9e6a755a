/*
 * Abstract binding for the report-error snackbar layout; it holds the message TextView and offers
 * static inflate helpers. Both inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.report_error_snackbar, and the three-argument form supplies the default binding
 * component from DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;

import androidx.databinding.DataBindingUtil;

public abstract class ReportErrorSnackbarBinding extends ViewDataBinding {

    public ReportErrorSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
    public final android.widget.TextView messageText;

    public static ReportErrorSnackbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportErrorSnackbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
                                // The cast relies on the registered binding mapper producing a
                                // ReportErrorSnackbarBinding subclass for this layout id.
                                return (ReportErrorSnackbarBinding)ViewDataBinding.<ReportErrorSnackbarBinding>inflateInternal(inflater, R.layout.report_error_snackbar, root, attachToRoot, bindingComponent);
    }

}
