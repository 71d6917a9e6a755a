/*
 * Turns a layout resource id plus the tag on a layout's root view into the generated binding class
 * for that view. LAYOUT_IDS maps the framework's layout id to a local case number, and the tag
 * then chooses between the landscape and default variants of view_fire_progress. BaseLayoutTagMap
 * goes the other way, from tag to layout id. collectDependencies names the androidx base adapters
 * mapper alongside this one.
 */
package to.fire.mobile.sdk.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import to.fire.mobile.sdk.base.databinding.ViewFireProgressBindingImpl;
import to.fire.mobile.sdk.base.databinding.ViewFireProgressBindingLandImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are local case numbers starting at 1. SparseIntArray.get
   * returns 0 for an absent key, which is why the lookups below test for > 0.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.view_fire_progress, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a mapped layout with no tag cannot be matched to a variant, so this throws
      // rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Both orientation variants share one layout id. The tag picks the class:
          // "layout-land/..._0" gives the landscape implementation and "layout/..._0" the default
          // one. Any other tag is rejected.
          if ("layout-land/view_fire_progress_0".equals(tag)) {
            return new ViewFireProgressBindingLandImpl(bindingComponent, view);
          }
          if ("layout/view_fire_progress_0".equals(tag)) {
            return new ViewFireProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_fire_progress is invalid. Received: " + tag);
        }
      }
    }
    // Any layout id not in LAYOUT_IDS gives null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so the switch has no cases. A mapped id
      // still passes the tag check and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both tag strings map to the same layout id. An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = BaseLayoutTagMap.TAG_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps the BR ids of the binding variables _all and vm back to their names. SparseArray.get
   * returns null for any other id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.vm, "vm");
    }
  }

  public static class BaseLayoutTagMap {
    public static final HashMap<String, Integer> TAG_IDS = new HashMap<String, Integer>(2);
    static {
      TAG_IDS.put("layout-land/view_fire_progress_0", R.layout.view_fire_progress);
      TAG_IDS.put("layout/view_fire_progress_0", R.layout.view_fire_progress);
    }
  }
}
