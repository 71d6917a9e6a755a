/*
 * Data-binding mapper for a module with no bindable layouts of its own, since its layout table and
 * key map are empty. Because of this, getDataBinder returns null and getLayoutId returns 0.
 * collectDependencies points the framework at the base-adapters mapper and the sdk.base mapper
 * instead. convertBrIdToString resolves only the two BR ids registered from sdk.base.
 */
package to.fire.mobile.sdk.videoplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static class KeyMap {
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(0);
    }

    public static final SparseIntArray emptyLayoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new to.fire.mobile.sdk.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, and the table holds no entries, so the
        // branch is skipped and null returned.
        int emptyLayoutId = emptyLayoutIds.get(layoutId);
        if (emptyLayoutId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int emptyLayoutId = emptyLayoutIds.get(layoutId);
        if (emptyLayoutId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag yields 0, the same result as an unknown tag.
            return 0;
        }
        Integer tmpVal = KeyMap.keyToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than _all and vm give null, because SparseArray.get returns null for missing
        // keys.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);
        static {
            sKeys.put(to.fire.mobile.sdk.base.BR._all, "_all");
            sKeys.put(to.fire.mobile.sdk.base.BR.vm, "vm");
        }
    }
}
