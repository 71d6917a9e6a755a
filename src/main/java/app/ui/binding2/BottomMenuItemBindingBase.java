/*
 * Abstract base for a bottom menu item binding: it holds the icon and label views found in the
 * layout plus the four bound values. Subclasses decide how setting each value marks the views
 * stale and refreshes them.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomMenuItemBindingBase extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  /**
   * These hold the last values handed to the setters, and executeBindings reads from them. Writing
   * these fields directly skips the dirty bit, so no rebind follows.
   */
  public String mLabel;

  public Drawable mIcon;

  public View.OnClickListener mClickListener;

  public boolean mSelected;

  public BottomMenuItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setLabel(String Label);

  public abstract void setIcon(Drawable Icon);

  public abstract void setClickListener(View.OnClickListener ClickListener);

  public abstract void setSelected(boolean Selected);
}
