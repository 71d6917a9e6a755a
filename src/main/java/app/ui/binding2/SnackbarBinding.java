/*
 * Provides the base binding for the snackbar layout. It holds the layout's message TextView and
 * offers static factories that inflate R.layout.partial_fire_button_snackbar and return the
 * binding the data binding runtime creates for it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import to.fire.mobile.R;

public abstract class SnackbarBinding extends ViewDataBinding {

    public final TextView messageView;

    public SnackbarBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
    }

    public static SnackbarBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {

        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnackbarBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {

        // The cast throws ClassCastException if the binding created for this layout is not a
        // SnackbarBinding.
        return (SnackbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_fire_button_snackbar, root, attachToRoot, bindingComponent);
    }
}
