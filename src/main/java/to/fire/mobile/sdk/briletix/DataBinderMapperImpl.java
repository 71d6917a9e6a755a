/*
 * Resolves the partial_broadcast_type_switcher layout to its generated binding class, using the
 * tag on the layout's root view. collectDependencies lists the androidx base adapters mapper and
 * the SDK base mapper, so view_fire_progress bindings come from that mapper and not from here.
 * LAYOUT_IDS maps the layout id to a local case number, and BroadcastLayoutTagMap maps the tag
 * back to the layout id.
 */
package to.fire.mobile.sdk.briletix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import to.fire.mobile.R;
import app.briletix.ui.BrileTixBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an unmapped layout id, which the > 0 tests rely on.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.partial_broadcast_type_switcher, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from the mapped layout without a tag cannot be matched, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the default variant of this layout is mapped, so any other tag on its root view
          // is rejected.
          if ("layout/partial_broadcast_type_switcher_0".equals(tag)) {
            return new BrileTixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_broadcast_type_switcher is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids outside LAYOUT_IDS give null.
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
      // No layout here is bound from several root views, so a mapped id passes the tag check and
      // then returns null.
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
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = BroadcastLayoutTagMap.TAG_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Binding-variable names come from the broadcast feature's BR class: _all, viewModel and vm. An
   * unknown id gives null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      sKeys.put(app.mobile.sdk.feature.broadcast.BR._all, "_all");
      sKeys.put(app.mobile.sdk.feature.broadcast.BR.viewModel, "viewModel");
      sKeys.put(app.mobile.sdk.feature.broadcast.BR.vm, "vm");
    }
  }

  public static class BroadcastLayoutTagMap {
    public static final HashMap<String, Integer> TAG_IDS = new HashMap<String, Integer>(1);
    static {
      TAG_IDS.put("layout/partial_broadcast_type_switcher_0", R.layout.partial_broadcast_type_switcher);
    }
  }
}
