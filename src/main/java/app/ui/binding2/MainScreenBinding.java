/*
 * Declares the base binding for the main screen. It keeps the pager, coordinator, tabs, toolbar,
 * common button, two included bottom menu item bindings and the view model, and a subclass wires
 * these together. The constructor stores the views that the subclass has cast from its bindings
 * array.
 */
package app.ui.binding2;

import android.support.constraint.Barrier;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.main.MainScreenVm;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final BottomMenuItemBinding commonMenuItem;

  public final ImageButton commonButton;

  public final BottomMenuItemBinding myMenuItem;

  public final ViewPager pager;

  public final CoordinatorLayout coordinator;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called.
   */
  public MainScreenVm mViewModel;

  /**
   * Receives views already cast by the subclass and keeps the ones exposed as fields.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier bottomControlsBarrier,
      BottomMenuItemBinding commonMenuItem, View controlsSubstrate, ImageButton commonButton,
      BottomMenuItemBinding myMenuItem, ViewPager pager, CoordinatorLayout coordinator,
      Guideline screenVerticalCenter, View shadow, View shadow2, TabLayout tabs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonMenuItem = commonMenuItem;
    this.commonButton = commonButton;
    this.myMenuItem = myMenuItem;
    this.pager = pager;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * MainScreenContentBinding's version stores the model, sets dirty bit 8, notifies property
   * observers and requests a rebind.
   */
  public abstract void setViewModel(MainScreenVm viewModel);
}
