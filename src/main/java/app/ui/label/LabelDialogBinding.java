/*
 * Holds the views of the label dialog layout and the LabelPickerDialog presenter it is bound to.
 * The inflate overloads load R.layout.view_label_dialog through ViewDataBinding.inflateInternal,
 * and the subclass LabelDialogBindingImpl supplies setPresenter and the rebinding logic.
 */
package app.ui.label;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.syrolia.LayoutIds;
import to.fire.mobile.R;
import p.a.a.a.f.d0.a.j.labelpicker.LabelPickerDialog;

abstract public class LabelDialogBinding extends ViewDataBinding {

    public final ImageButton actionButton;

    public final RecyclerView list;

    public final ConstraintLayout root;

    public LabelPickerDialog presenter;

    /**
     * The views come in the order LabelDialogBindingImpl reads them from its bindings array,
     * indices 1, 2, 0 and then 3.
     */
    public LabelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionButton, RecyclerView list, ConstraintLayout root, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.list = list;
        this.root = root;
    }

    public abstract void setPresenter(LabelPickerDialog presenter);

    public static LabelDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component when the caller has none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_label_dialog, root, attachToRoot, bindingComponent);
    }
}
