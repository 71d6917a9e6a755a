/*
 * Base class for the app-bar binding that forwards component, root and local field count to
 * ViewDataBinding and keeps the AppBarLayout in a final field that subclasses use once super
 * returns.
 */
package app.ui.binding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public AppBarBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Toolbar toolbar) {
            super(bindingComponent, root, localFieldCount);
            this.appBar = appBar;
    }
}
