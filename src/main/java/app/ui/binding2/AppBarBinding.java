/*
 * Abstract data-binding holder for an app bar layout. The constructor passes the binding state on
 * to ViewDataBinding and keeps the AppBarLayout in a public final field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBar
        , android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }
    public final android.support.design.widget.AppBarLayout appBar;

}
