/*
 * Turns inflated views of three comment layouts into their data-binding classes, and answers the
 * data-binding framework's lookups between layout tags, layout resource ids and binding-variable
 * names. getDataBinder first translates a resource id into a local number through layoutIds. It
 * then checks that the root view's tag equals the matching "layout/<name>_0" string before it
 * constructs the binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a binding-variable id into its name. Both lookups read static tables
 * that are filled once, when their holder classes load.
 */
package to.fire.mobile.sdk.commentslist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.R;
import app.comments.binding.CommentsCountBindingImpl;
import app.comments.binding.EditCommentBinding;
import app.comments.binding.ItemCommentBindingImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 in
   * getDataBinder means the layout id is not one of these three.
   */
  private static final int LAYOUT_EDITCOMMENTVIEW = 1;

  private static final int LAYOUT_ITEMCOMMENT = 2;

  private static final int LAYOUT_ITEMCOMMENTSCOUNTHEADER = 3;

  // Maps layout resource ids to the local layout numbers above.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.edit_comment_view, LAYOUT_EDITCOMMENTVIEW);
    layoutIds.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    layoutIds.put(R.layout.item_comments_count_header, LAYOUT_ITEMCOMMENTSCOUNTHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the base-adapters mapper and the SDK base mapper
    // so the framework can also ask them about layouts this class does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new to.fire.mobile.sdk.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids map to 0 and fall through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDITCOMMENTVIEW: {
          // The tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if("layout/edit_comment_view_0".equals(tag)) {
            return new EditCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSCOUNTHEADER: {
          if("layout/item_comments_count_header_0".equals(tag)) {
            return new CommentsCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments_count_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With null or empty views there is nothing to read. For a known layout id only the first
    // view's tag is checked, and the result is null in every case.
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
    // Null and unknown tags both give 0, e.g. "layout/item_comment_0" gives R.layout.item_comment
    // and "layout/other_0" gives 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id not in InnerBrLookup, since SparseArray.get yields null for absent
    // keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
      sKeys.put(app.comments.BR._all, "_all");
      sKeys.put(app.comments.BR.vm, "vm");
      sKeys.put(app.comments.BR.item, "item");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/edit_comment_view_0", R.layout.edit_comment_view);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comments_count_header_0", R.layout.item_comments_count_header);
    }
  }
}
