/*
 * Abstract base binding for a vote dialog layout; it holds the title, icon, action button and
 * button container, plus a VoteDialogVm that the concrete binding sets through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm;

public abstract class BaseVoteDialogBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final Button actionButton;

    public final LinearLayout buttonContainer;

    /**
     * Holds the view model variable; it is null until setViewModel runs in the concrete binding.
     */
    public VoteDialogVm mViewModel;

    public BaseVoteDialogBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 FrameLayout layout, 
                                 TextView titleText, 
                                 ImageView iconImage,
                                 TextView textView2, 
                                 Button actionButton,
                                 LinearLayout buttonContainer) {
        
        // _localFieldCount sizes the observable slots that the concrete binding registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;        
    }

    public abstract void setViewModel(VoteDialogVm vm);
}
