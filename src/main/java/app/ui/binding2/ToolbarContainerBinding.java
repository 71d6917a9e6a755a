/*
 * Abstract binding base for a layout that includes the toolbar layout. It keeps the nested
 * ToolbarBinding as toolbarInclude so callers can reach the included toolbar views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , app.ui.binding2.ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
    }
    public final app.ui.binding2.ToolbarBinding toolbarInclude;

}
