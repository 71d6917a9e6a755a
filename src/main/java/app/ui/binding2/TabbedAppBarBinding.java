/*
 * Declares an abstract binding for an app bar with tabs and a toolbar. Of these views, only the
 * app bar is stored as a field.
 */
package app.ui.binding2;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedAppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public TabbedAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }
}
