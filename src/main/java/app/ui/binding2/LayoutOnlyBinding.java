/*
 * Abstract binding base with no views or variables of its own; it only forwards the construction
 * state to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutOnlyBinding extends ViewDataBinding {

    public LayoutOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
