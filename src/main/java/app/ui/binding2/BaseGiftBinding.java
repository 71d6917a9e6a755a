/*
 * Abstract base binding that keeps a layout's confirm button, with a SpecialNeedAuthFragment as
 * its bound variable and setViewModel left to the concrete binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fires.feed.SpecialNeedAuthFragment;

public abstract class BaseGiftBinding extends ViewDataBinding {

    public final Button confirmButton;

    public SpecialNeedAuthFragment mViewModel;

    public BaseGiftBinding(Object _bindingComponent, View _root,
                           int _localFieldCount,
                           Button confirmButton,
                           TextView titleText, 
                           TextView textView2) {
        
        // _localFieldCount sizes the observable slots for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(SpecialNeedAuthFragment vm);
}
