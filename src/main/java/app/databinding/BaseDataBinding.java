/*
 * Common parent of the layout binding classes, passing the binding component, root view and
 * observed-field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
