/*
 * Concrete binding for the slider layout that maps four slots into the base fields and binds one
 * value, the view model's viewPagerAdapter, onto the pager. setVm and toolbar change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes the flags under the lock and
 * sets the adapter when vm or invalidateAll changed. It then runs the included toolbar binding.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.sliderwith4screen.SliderWith4ScreenVm;

import to.fire.mobile.R;

import app.slider.SlidesPagerAdapter;
import androidx.databinding.DataBindingComponent;

public class SliderBinding extends SliderBaseBinding {
  public static final ViewDataBinding.IncludedLayouts inflateIds;

  public static final SparseIntArray idToIndex;
  static {
    // Slot 0 is the root layout, 1 the pager, 2 the included toolbar and 3 the tab layout found by
    // its tab_indicator id.
    inflateIds =
        new ViewDataBinding.IncludedLayouts(
            4);
    inflateIds.setIncludes(
        0,
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {R.layout.toolbar});
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.tab_indicator, 3);
  }

  public SliderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, inflateIds, idToIndex));
  }
  public SliderBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // One local field, id 0, tracks the toolbar binding through onChangeToolbarState.
    super(_bindingComponent, _root, 1
        , (ViewPager) _bindings[1]
        , (ConstraintLayout) _bindings[0]
        , (TabLayout) _bindings[3]
        , (ToolbarBinding) _bindings[2]
        );
    this.pager.setTag(null);
    this.layout.setTag(null);
    setContainedBinding(toolbarComponent);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with 0x4, which the 0x6 mask in executeBindings covers, so the
        // adapter is set again on the next pass.
        mDirtyFlags = 0x4L;
    }
    toolbarComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarComponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarState((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbarState(ToolbarBinding ToolbarState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 10 is handled, the id setVm reports through notifyPropertyChanged; other ids return
    // false.
    if (10 == variableId) {
      setVm((SliderWith4ScreenVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(SliderWith4ScreenVm Vm) {
    this.vm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SliderWith4ScreenVm vm = this.vm;
    SlidesPagerAdapter viewPagerAdapterVm = null;

    // 0x6 is vm plus invalidateAll, so a toolbar-only change (0x1) skips the adapter and only runs
    // the toolbar binding. A null vm leaves the adapter null, and setAdapter(null) is called.
    if ((dirtyFlags & 0x6L) != 0) {
      if (vm != null) {
        // read vm.viewPagerAdapter
        viewPagerAdapterVm = vm.viewPagerAdapter;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.pager.setAdapter(viewPagerAdapterVm);
    }
    executeBindingsOn(this.toolbarComponent);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarComponent
      flag 1 (0x2L): vm
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
