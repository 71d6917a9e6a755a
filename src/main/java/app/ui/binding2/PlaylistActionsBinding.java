/*
 * Binds a playlist actions layout that has no bound variables. The constructor only locates the
 * name text, three action images and two guidelines and hands them to the base. The flags still
 * follow the usual cycle, set by invalidateAll and cleared by executeBindings, but no view is
 * written during a pass.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import to.fire.mobile.R;

public class PlaylistActionsBinding extends PlaylistActionsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // Slots 1 to 6 come from these ids and slot 0 is the root. The constructor casts must keep
        // the same numbering.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.playlist_name, 1);
        VIEW_IDS.put(R.id.first_act, 2);
        VIEW_IDS.put(R.id.first_item_guideline, 3);
        VIEW_IDS.put(R.id.second_act, 4);
        VIEW_IDS.put(R.id.second_item_guideline, 5);
        VIEW_IDS.put(R.id.third_act, 6);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    public PlaylistActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public PlaylistActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Guideline) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (Guideline) bindings[5]
                , (ImageView) bindings[6]
        );
        // invalidateAll overwrites this to 0x1 before the constructor returns.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value; nothing is stored or marked stale.
        return true;
    }


    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings report false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
