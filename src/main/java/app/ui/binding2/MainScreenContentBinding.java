/*
 * Binds the main screen to a MainScreenVm. The model's observable mode selects one of two bottom
 * menu items, its section adapter fills the pager, and clicks on the two menu items and the common
 * button call the model's presenter. Replacing the model, changing the mode or a change in a child
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the
 * bits, updates only the views whose mask overlaps them, and then runs both menu item bindings.
 * invalidateAll and hasPendingBindings cascade to those children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;

import app.main.section.SectionPagerAdapter;
import app.ui.callback.BindingClickListener;
import biz.i20.fire_android.feature.main.MainScreenPresenter;
import biz.i20.fire_android.feature.main.MainScreenVm;
import biz.i20.fire_android.feature.main.Mode;

import androidx.databinding.DataBindingComponent;
import to.fire.mobile.R;

public class MainScreenContentBinding extends MainScreenBinding implements BindingClickListener.BindingClickHandler {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are fourteen slots: 0 is the coordinator root, 1 the pager, 2 the constraint layout
    // holding both includes, 3 the common button, 4 and 5 the two menu item bindings, and 6 to 13
    // the id-mapped views.
    sIncludes = new IncludedLayouts(14);
    // The same item layout is included twice, which gives two independent bindings.
    sIncludes.setIncludes(2,
        new String[] {"partial_screen_main_bottom_menu_item", "partial_screen_main_bottom_menu_item"},
        new int[] {4, 5},
        new int[] {R.layout.partial_screen_main_bottom_menu_item, R.layout.partial_screen_main_bottom_menu_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.shadow, 9);
    sViewsWithIds.put(R.id.shadow2, 10);
    sViewsWithIds.put(R.id.controls_substrate, 11);
    sViewsWithIds.put(R.id.bottom_controls_barrier, 12);
    sViewsWithIds.put(R.id.screen_vertical_center, 13);
  }

  public final android.support.constraint.ConstraintLayout rootLayout;
  public final android.view.View.OnClickListener commonClickListener;
  public final android.view.View.OnClickListener refreshClickListener;
  public final android.view.View.OnClickListener myClickListener;

  /**
   * Bit 1 is the mode, bit 2 the common item child, bit 4 the my item child, bit 8 the view model
   * and bit 16 full invalidation. The value is all ones until invalidateAll in the constructor
   * sets it to 16.
   */
  public long mDirtyFlags = -1L;

  public MainScreenContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public MainScreenContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.support.design.widget.AppBarLayout) bindings[6]
        , (android.support.constraint.Barrier) bindings[12]
        , (BottomMenuItemBinding) bindings[4]
        , (android.view.View) bindings[11]
        , (android.widget.ImageButton) bindings[3]
        , (BottomMenuItemBinding) bindings[5]
        , (android.support.v4.view.ViewPager) bindings[1]
        , (android.support.design.widget.CoordinatorLayout) bindings[0]
        , (android.support.constraint.Guideline) bindings[13]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.support.design.widget.TabLayout) bindings[8]
        , (android.support.v7.widget.Toolbar) bindings[7]
    );
    setContainedBinding(this.commonMenuItem);
    this.commonButton.setTag(null);
    // The constraint layout is cast here because the base class keeps no field for it.
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[2];
    this.rootLayout.setTag(null);
    setContainedBinding(this.myMenuItem);
    this.pager.setTag(null);
    this.coordinator.setTag(null);
    setRootTag(root);
    // Source ids map to onClick cases: 1 is the common menu item, 2 the my menu item and 3 the
    // common button.
    this.commonClickListener = new BindingClickListener(this, 1);
    this.refreshClickListener = new BindingClickListener(this, 3);
    this.myClickListener = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every mask in executeBindings contains 16, so this bit alone forces a full pass.
      mDirtyFlags = 16L;
    }
    commonMenuItem.invalidateAll();
    myMenuItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commonMenuItem.hasPendingBindings()) {
      return true;
    }
    if (myMenuItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any id other than 10 returns false, which tells the caller the variable was not taken.
      if (10 == variableId) {
        setViewModel((MainScreenVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(MainScreenVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMode((ObservableField<Mode>) object, fieldId);
      case 1 :
        return onChangeCommonMenuItem((BottomMenuItemBinding) object, fieldId);
      case 2 :
        return onChangeMyMenuItem((BottomMenuItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 2 has no mask of its own in executeBindings. It still makes hasPendingBindings true, and
   * the pass always runs the child through executeBindingsOn.
   */
  public final boolean onChangeCommonMenuItem(BottomMenuItemBinding CommonMenuItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMyMenuItem(BottomMenuItemBinding MyMenuItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field id 0 is a change of the whole field. Returning true makes the binding request a rebind,
   * while false lets the event pass without one.
   */
  public final boolean onChangeMode(ObservableField<Mode> mode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg) {
    // Each case goes through the model to its presenter and does nothing if either is null, for
    // example on a tap before setViewModel.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        MainScreenVm viewModel = mViewModel;
        // viewModel.getPresenter()
        MainScreenPresenter viewModelPresenter = null;
        // viewModel.getPresenter() != null
        boolean viewModelPresenterJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModelPresenter = viewModel.getPresenter();

          viewModelPresenterJavaLangObjectNull = (viewModelPresenter) != (null);
          if (viewModelPresenterJavaLangObjectNull) {

            viewModelPresenter.onModeSelected(Mode.COMMON);
          }
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        MainScreenVm viewModel = mViewModel;
        // viewModel.getPresenter()
        MainScreenPresenter viewModelPresenter = null;
        // viewModel.getPresenter() != null
        boolean viewModelPresenterJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModelPresenter = viewModel.getPresenter();

          viewModelPresenterJavaLangObjectNull = (viewModelPresenter) != (null);
          if (viewModelPresenterJavaLangObjectNull) {

            viewModelPresenter.onModeSelected(Mode.MY);
          }
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        MainScreenVm viewModel = mViewModel;
        // viewModel.getPresenter()
        MainScreenPresenter viewModelPresenter = null;
        // viewModel.getPresenter() != null
        boolean viewModelPresenterJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModelPresenter = viewModel.getPresenter();

          viewModelPresenterJavaLangObjectNull = (viewModelPresenter) != (null);
          if (viewModelPresenterJavaLangObjectNull) {

            viewModelPresenter.reloadUrl();
          }
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean modeEqualsModelMainFeatureMainDataSourceModeMY = false;
    boolean modeEqualsModelMainFeatureMainDataSourceModeCOMMON = false;
    Mode modeGet = null;
    SectionPagerAdapter viewModelSectionAdapter = null;
    // Copying and clearing under the lock means a change during this pass sets a new bit and
    // schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<Mode> mode = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    MainScreenVm viewModel = mViewModel;

    // Mask 25 (16|8|1) re-reads the mode on a mode change, a new model or full invalidation. For
    // example, with the mode set to Mode.MY, the my item is selected and the common item is not. A
    // null model or a null mode leaves both unselected.
    if ((dirtyFlags & 25) != 0) {

      if (viewModel != null) {
        // read viewModel.mode
        mode = viewModel.getMode();
      }
      // Registering field 0 on the current mode observable routes its later changes to
      // onChangeMode. A new model's field replaces the old registration, and null clears it.
      updateRegistration(0, mode);

      if (mode != null) {
        // read viewModel.mode.get()
        modeGet = mode.get();
      }

      modeEqualsModelMainFeatureMainDataSourceModeMY = (modeGet) == (Mode.MY);

      modeEqualsModelMainFeatureMainDataSourceModeCOMMON = (modeGet) == (Mode.COMMON);

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // Mask 24 (16|8) fetches the section adapter only when the model changed, not on mode
      // changes, so the pager keeps its adapter while the selection moves.
      if ((dirtyFlags & 24) != 0 && viewModelJavaLangObjectNull) {

        viewModelSectionAdapter = viewModel.getSectionAdapter();
      }
    }
    // Icons, labels and listeners come from fixed resources, so they are set only on full
    // invalidation.
    if ((dirtyFlags & 16) != 0) {
      this.commonMenuItem.setIcon(getDrawableFromResource(getRoot(),R.drawable.ic_main_bottom_menu_common));
      this.commonMenuItem.setClickListener(commonClickListener);
      this.commonMenuItem.setLabel(getRoot().getResources().getString(R.string.view_screen_main_bottom_menu_common));
      this.commonButton.setOnClickListener(refreshClickListener);
      this.myMenuItem.setIcon(getDrawableFromResource(getRoot(),R.drawable.ic_main_bottom_menu_my));
      this.myMenuItem.setClickListener(myClickListener);
      this.myMenuItem.setLabel(getRoot().getResources().getString(R.string.view_screen_main_bottom_menu_my));
    }
    if ((dirtyFlags & 25) != 0) {
      this.commonMenuItem.setSelected(modeEqualsModelMainFeatureMainDataSourceModeCOMMON);
      this.myMenuItem.setSelected(modeEqualsModelMainFeatureMainDataSourceModeMY);
    }
    if ((dirtyFlags & 24) != 0) {
      // A null adapter is passed through when there is no view model.
      this.pager.setAdapter(viewModelSectionAdapter);
    }
    // The menu items' own bindings run after their icon, label, listener and selection were set,
    // so those values apply in this pass.
    executeBindingsOn(commonMenuItem);
    executeBindingsOn(myMenuItem);
  }
}
