/*
 * Abstract binding base for a toolbar layout. After forwarding the binding state to
 * ViewDataBinding, it exposes the layout's root ConstraintLayout, title TextView and Toolbar as
 * public final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout rootLayout
        , android.widget.TextView titleView
        , android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    public final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.support.v7.widget.Toolbar toolbar;

}
