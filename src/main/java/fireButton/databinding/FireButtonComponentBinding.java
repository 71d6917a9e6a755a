/*
 * Abstract data-binding holder for the fire button layout: it keeps public references to the
 * layout's views and to the current view model, and leaves writing that model into the views to a
 * subclass through setViewModel.
 */
package fireButton.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentVm;
import to.fire.mobile.sdk.firebutton.widget.CircleAnimationBackground;
import to.fire.mobile.sdk.firebutton.widget.RippleBackground;

public abstract class FireButtonComponentBinding extends ViewDataBinding {

    public final CircleAnimationBackground circleBackground;
    public final View disableOverlay;
    public final ImageView button;
    public final TextView label;
    public final RippleBackground rippleBackground;
    public final FrameLayout fireAmountContainer;
    /**
     * Not final, because the concrete binding writes it in setViewModel and reads it in
     * executeBindings; it is null until a model is set.
     */
    public FireButtonComponentVm viewModel;

    public abstract void setViewModel(FireButtonComponentVm fireButtonComponentVm);

    public FireButtonComponentBinding(Object c, View vew, int lc, ImageView button, View disableOverlayView, LinearLayout llLayout, TextView tv, RippleBackground rpb, FrameLayout fla, CircleAnimationBackground cab) {
        // c, vew and lc go to ViewDataBinding as the binding component, the root view and the
        // number of observable fields the binding watches.
        super(c, vew, lc);
        this.button = button;
        this.disableOverlay = disableOverlayView;
        this.label = tv;
        this.rippleBackground = rpb;
        this.fireAmountContainer = fla;
        this.circleBackground = cab;
    }
}
