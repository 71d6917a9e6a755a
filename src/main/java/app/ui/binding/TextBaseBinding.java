/*
 * Base for the text binding: keeps the primary and secondary text and the root visibility flag
 * that subclasses set through the abstract setters, and stores two TextViews, taking the secondary
 * view before the primary one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public String mPrimaryText;
    public String mSecondaryText;
    public boolean mRootVisible;

    public final TextView secondaryView;
    public final TextView primaryView;

    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView secondaryView, TextView primaryView) {
            super(bindingComponent, root, localFieldCount);
            this.secondaryView = secondaryView;
            this.primaryView = primaryView;
    }

    abstract public void setPrimaryText(String PrimaryText);

    abstract public void setRootVisible(boolean rootVisible);

    abstract public void setSecondaryText(String secondaryText);
}
