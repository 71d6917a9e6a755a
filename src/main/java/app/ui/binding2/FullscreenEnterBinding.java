/*
 * Binds the fullscreen video control layout to its base fields and tints its seek bar track and
 * thumb with the label_bar_progress color. There are no observed fields and the view model setter
 * keeps nothing, so the only work executeBindings does is the tint, guarded by bit 0x2.
 * invalidateAll sets that bit, so the tint runs on the first binding pass and after any later
 * invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.actscreen.ActVm;

import app.animation.ViewTintUtils;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class FullscreenEnterBinding extends FullscreenBaseBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six views are found by id in slots 2 to 7; the root in slot 0 and the seek bar in slot 1 are
    // located by their tags.
    sViewsWithIds.put(R.id.video_view_wrapper, 2);
    sViewsWithIds.put(R.id.overlay, 3);
    sViewsWithIds.put(R.id.current_time, 4);
    sViewsWithIds.put(R.id.duration, 5);
    sViewsWithIds.put(R.id.quality_selector, 6);
    sViewsWithIds.put(R.id.fullscreen_enter, 7);
  }
  public final android.support.constraint.ConstraintLayout rootLayout;

  // bits of pending binding changes
  public long mDirtyFlags = -1L;
  public FullscreenEnterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FullscreenEnterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[3]
        , (android.widget.SeekBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags of the two views that were located by tag.
    this.seekBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Accepts only variable id 10, cast to ActVm; a value of another type under that id fails
      // the cast.
      if (10 == variableId) {
        setViewModel((ActVm) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setViewModel(ActVm ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      // 0x1L << 0x1 is 0x2, the bit set by invalidateAll.
      if ((dirtyFlags & (0x1L << 0x1)) != 0) {
              android.widget.SeekBar bar = this.seekBar;
 // The color is looked up through the seek bar itself and applied to the track here and to the
 // thumb below.
 ViewTintUtils.tintSeekBar(bar, getColorFromResource(bar, R.color.label_bar_progress));
              android.widget.SeekBar bar1 = this.seekBar;
 ViewTintUtils.tintThumb(bar1, getColorFromResource(bar1, R.color.label_bar_progress));
         }
  }
}
