/*
 * Resolves the comment_component layout to CommentFieldBindingImpl, using the tag on the layout's
 * root view. collectDependencies lists the androidx base adapters mapper and the SDK base mapper,
 * so view_fire_progress bindings come from that mapper. LAYOUT_IDS maps the layout id to a local
 * case number, and CommentLayoutTagMap maps the tag back to the layout id.
 */
package to.fire.mobile.sdk.commentfield;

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
import app.commentfield.databinding.CommentFieldBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an unmapped id, hence the > 0 tests.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.comment_component, 1);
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
      // An untagged view from the mapped layout throws rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the default variant "layout/comment_component_0" is accepted. A landscape or any
          // other tag throws.
          if ("layout/comment_component_0".equals(tag)) {
            return new CommentFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_component is invalid. Received: " + tag);
        }
      }
    }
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
      // No layout here spans several root views, so a mapped id returns null after the tag check.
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
    Integer tmpVal = CommentLayoutTagMap.TAG_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Variable names are keyed by the SDK base module's BR ids for _all and vm.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      sKeys.put(to.fire.mobile.sdk.base.BR._all, "_all");
      sKeys.put(to.fire.mobile.sdk.base.BR.vm, "vm");
    }
  }

  public static class CommentLayoutTagMap {
    public static final HashMap<String, Integer> TAG_IDS = new HashMap<String, Integer>(1);
    static {
      TAG_IDS.put("layout/comment_component_0", R.layout.comment_component);
    }
  }
}
