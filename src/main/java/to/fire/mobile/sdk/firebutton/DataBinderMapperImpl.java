/*
 * Maps the view_fire_button_component layout to FireButtonComponentBindingImpl and answers tag,
 * layout-id and binding-variable name lookups for the data-binding framework. getDataBinder
 * translates the resource id into local number 1 via layoutIds and requires the tag
 * "layout/view_fire_button_component_0" before building the binding. getLayoutId and
 * convertBrIdToString read the static tables at the bottom.
 */
package to.fire.mobile.sdk.firebutton;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fireButton.R;
import fireButton.databinding.FireButtonComponentBindingImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above 0 because layoutIds.get returns 0 for ids it does not hold, and the check below
   * treats 0 as unknown.
   */
  private static final int LAYOUT_VIEWFIREBUTTONCOMPONENT = 1;

  // Maps layout resource ids to the local layout numbers above.
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.view_fire_button_component, LAYOUT_VIEWFIREBUTTONCOMPONENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below, and the list is rebuilt on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view whose layout id is known but which has no tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWFIREBUTTONCOMPONENT: {
          if("layout/view_fire_button_component_0".equals(tag)) {
            return new FireButtonComponentBindingImpl(component, view);
          }
          // Any tag other than the exact expected string, e.g. one ending in "_1", throws
          // IllegalArgumentException.
          throw new IllegalArgumentException("The tag for view_fire_button_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input; with a known id and an untagged first view it throws first.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0 here instead of failing when the null Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      sKeys.put(fireButton.BR._all, "_all");
      sKeys.put(fireButton.BR.viewModel, "viewModel");
      sKeys.put(fireButton.BR.vm, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/view_fire_button_component_0", R.layout.view_fire_button_component);
    }
  }
}
