/*
 * Builds data-binding objects for the syrolia header, component, fullscreen component and label
 * dialog layouts, and answers the framework's lookups between layout tags, resource ids and
 * binding-variable names. getDataBinder maps the resource id to a local number through layoutIds.
 * It requires the root view's tag to equal the matching "layout/<name>_0" string and then
 * constructs that layout's binding. getLayoutId and convertBrIdToString read static tables filled
 * when their holder classes load. collectDependencies lists two further mappers to consult for
 * layouts outside this set.
 */
package to.fire.mobile.sdk.syrolia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;
import app.ui.label.SyroliaBarBindingImpl;
import app.ui.label.SyroliaBindingImpl;
import app.ui.label.LabelDialogBindingImpl;
import app.ui.label.PartialHeaderBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates data-binding objects for the four syrolia layouts. Layout ids not in layoutIds give
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1 because 0 is what layoutIds.get returns for an absent key.
   */
  private static final int LAYOUT_PARTIALFIREGRAMHEADER = 1;

  private static final int LAYOUT_VIEWFIREGRAMCOMPONENT = 2;

  private static final int LAYOUT_VIEWFIREGRAMCOMPONENTFULLSCREEN = 3;

  private static final int LAYOUT_VIEWLABELDIALOG = 4;

  // Maps layout resource ids to the local layout numbers above.
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.partial_syrolia_header, LAYOUT_PARTIALFIREGRAMHEADER);
    layoutIds.put(R.layout.view_syrolia_component, LAYOUT_VIEWFIREGRAMCOMPONENT);
    layoutIds.put(R.layout.view_syrolia_component_fullscreen, LAYOUT_VIEWFIREGRAMCOMPONENTFULLSCREEN);
    layoutIds.put(R.layout.view_label_dialog, LAYOUT_VIEWLABELDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a fresh list holding the base-adapters mapper and the SDK base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; an untagged view of a known layout throws
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PARTIALFIREGRAMHEADER: {
          // The binding class is chosen by the local number, not by the class name. The fullscreen
          // layout is paired with SyroliaBarBindingImpl.
          if("layout/partial_syrolia_header_0".equals(tag)) {
            return new PartialHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_syrolia_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIREGRAMCOMPONENT: {
          if("layout/view_syrolia_component_0".equals(tag)) {
            return new SyroliaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_syrolia_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIREGRAMCOMPONENTFULLSCREEN: {
          if("layout/view_syrolia_component_fullscreen_0".equals(tag)) {
            return new SyroliaBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_syrolia_component_fullscreen is invalid. Received: " + tag);
        }
        // Any tag other than "layout/view_label_dialog_0", e.g. one with a "_1" suffix, throws
        // IllegalArgumentException.
        case  LAYOUT_VIEWLABELDIALOG: {
          if("layout/view_label_dialog_0".equals(tag)) {
            return new LabelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_label_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null without consulting layoutIds.
    if(views == null || views.length == 0) {
      return null;
    }
    // No switch follows, so a known id only has its first view's tag checked and null comes back.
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
    // Returns 0 for null without a lookup; unknown tags also give 0 below.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(app.mobile.client.modules.syrolia.BR._all, "_all");
      sKeys.put(app.mobile.client.modules.syrolia.BR.count, "count");
      sKeys.put(app.mobile.client.modules.syrolia.BR.title, "title");
      sKeys.put(app.mobile.client.modules.syrolia.BR.viewModel, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is "layout/" plus the layout name plus "_0", the same tag getDataBinder checks, and
     * each value is the matching R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/partial_syrolia_header_0", R.layout.partial_syrolia_header);
      sKeys.put("layout/view_syrolia_component_0", R.layout.view_syrolia_component);
      sKeys.put("layout/view_syrolia_component_fullscreen_0", R.layout.view_syrolia_component_fullscreen);
      sKeys.put("layout/view_label_dialog_0", R.layout.view_label_dialog);
    }
  }
}
