/*
 * Abstract binding for the four-screen slider layout. It holds the pager, root layout, tab layout
 * and included toolbar binding. Its SliderWith4ScreenVm field is filled by the subclass's setVm.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.sliderwith4screen.SliderWith4ScreenVm;

public abstract class SliderBaseBinding extends ViewDataBinding {

  /**
   * Null until setVm runs; SliderBinding reads it when binding the pager adapter.
   */
  public SliderWith4ScreenVm vm;

  public final ViewPager pager;

  public final ConstraintLayout layout;

  public final TabLayout tabLayout;

  public final ToolbarBinding toolbarComponent;

  public SliderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, ConstraintLayout layout, TabLayout tabLayout,
      ToolbarBinding toolbarComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.toolbarComponent = toolbarComponent;
  }

  public abstract void setVm(SliderWith4ScreenVm vm);
}
