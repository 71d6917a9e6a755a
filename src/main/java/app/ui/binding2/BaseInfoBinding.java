/*
 * Abstract base binding for an info card layout; it holds the title, icon, description, card and
 * overlay views and declares no bound variable or setter.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInfoBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView descriptionText;

    public final ConstraintLayout cardLayout;

    public final FrameLayout overlayLayout;

    public BaseInfoBinding(Object _bindingComponent, View _root,
                           int _localFieldCount,
                           TextView titleText, 
                           ImageView iconImage,
                           TextView descriptionText, 
                           ConstraintLayout cardLayout,
                           FrameLayout overlayLayout) {
        
        // The view count passed to super sizes the observable slots; the five views are kept as
        // public final fields that stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.cardLayout = cardLayout;
        this.overlayLayout = overlayLayout;
    }
}
