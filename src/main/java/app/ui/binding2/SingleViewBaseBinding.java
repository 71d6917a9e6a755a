/*
 * Passes the binding component, root view and observable-field count straight to ViewDataBinding,
 * adding no views or variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {

    public SingleViewBaseBinding(final Object bindingComponent, final View containerView,
                                    final int localFieldCount) {

        super(bindingComponent, containerView, localFieldCount);
    }
}
