/*
 * Binds a bottom menu item's label, icon, click listener and selected state onto its icon view,
 * text view and root layout. Each setter stores its value, ORs one bit into dirtyFlags and asks
 * for a rebind. executeBindings later takes the flags under the lock and touches only the views
 * whose bit, or the invalidate-all bit, is set. Selection picks one of two color resources and
 * applies that color both as the icon tint and as the label text color.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.animation.ViewTintUtils;

import to.fire.mobile.R;

public class BottomMenuItemBinding extends BottomMenuItemBindingBase  {

    /**
     * With no included layouts and no id-to-slot map, mapBindings fills its three slots (root 0,
     * icon 1, label 2) only from tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }
    public final ConstraintLayout rootLayout;
    /**
     * Bit mask of stale bindings: 0x1 label, 0x2 icon, 0x4 click listener, 0x8 selected, 0x10
     * everything. It is read and written only while holding the instance lock.
     */
    public long dirtyFlags;
    public BottomMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // The three slots match the casts in the next constructor: index 0 is the root layout, 1
        // the icon and 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    public BottomMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Set to all ones during setup; invalidateAll at the end of the constructor narrows it to
        // the invalidate-all bit 0x10.
        this.dirtyFlags = -1L;

        // Clears the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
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
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 7 label, 2 icon, 4 click listener, 5 selected. Any
     * other id returns false and changes nothing. A value of the wrong type makes the cast throw,
     * and a null for id 5 throws when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setLabel((String) variable);
        }
        else if (2 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            // Marks only the label as stale, so the next pass rewrites the text and leaves the
            // other views alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        // Swapping the flags to zero under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        int iconViewSelectedColor = 0;
        int labelViewSelectedIconViewColor = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.mLabel;
        Drawable icon = this.mIcon;
        View.OnClickListener clickListener = this.mClickListener;
        boolean selected = this.mSelected;
        // The mask 0x18 means selected changed or everything is stale. Example: after
        // setSelected(true) the flags are 0x8, so both colors resolve to
        // bottom_menu_item_selected, and the icon (0x12), listener (0x14) and label (0x11) blocks
        // are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                iconViewSelectedColor = selected ? ViewDataBinding.getColorFromResource(this.iconView, R.color.bottom_menu_item_selected) : ViewDataBinding.getColorFromResource(this.iconView, R.color.bottom_menu_item);
                labelViewSelectedIconViewColor = selected ? ViewDataBinding.getColorFromResource(this.labelView, R.color.bottom_menu_item_selected) : ViewDataBinding.getColorFromResource(this.labelView, R.color.bottom_menu_item);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                ViewTintUtils.setImageTint(this.iconView, iconViewSelectedColor);
                this.labelView.setTextColor(labelViewSelectedIconViewColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
