/*
 * Abstract base for a live broadcast layout binding. It holds the bound views, the bindings of its
 * included layouts (comment field, fire button, BrileTix and toolbar) and a BroadcastLiveVm that a
 * subclass sets through setViewModel. The constructor only records references, so the subclass
 * carries all the binding logic.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.briletix.ui.BrileTixBinding;
import app.commentfield.databinding.CommentFieldBinding;
import fireButton.databinding.FireButtonComponentBinding;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm;

public abstract class BaseBroadcastLiveBinding extends ViewDataBinding {

    /**
     * Holds the view model variable; it stays null until setViewModel runs.
     */
    public BroadcastLiveVm mViewModel;

    public final AbsoluteLayout mapLayout;

    public final FrameLayout mapFrame;

    public final ImageView markerImage;

    /**
     * Included layouts are held as their own binding objects rather than as plain views.
     */
    public final CommentFieldBinding mapView;

    public final TextView counterText;

    public final FireButtonComponentBinding chatView;

    public final View overlayView;

    public final RelativeLayout controlsLayout;

    public final BrileTixBinding statusView;

    public final FrameLayout panelFrame;

    public final ToolbarBinding footerView;

    public BaseBroadcastLiveBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount,
                                    AbsoluteLayout mapLayout,
                                    FrameLayout mapFrame,
                                    ImageView markerImage,
                                    CommentFieldBinding mapView,
                                    LinearLayout linearLayout5,
                                    TextView counterText,
                                    FireButtonComponentBinding chatView,
                                    View statusView,
                                    RelativeLayout controlsLayout,
                                    BrileTixBinding footerView,
                                    FrameLayout panelFrame,
                                    ToolbarBinding headerView) {
        
        // _localFieldCount sizes the observable slots available to updateRegistration in the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        
        this.mapLayout = mapLayout;
        this.mapFrame = mapFrame;
        this.markerImage = markerImage;
        this.mapView = mapView;
        this.counterText = counterText;
        this.chatView = chatView;
        // overlayView is set from the argument named statusView.
        this.overlayView = statusView;
        this.controlsLayout = controlsLayout;
        // The statusView field holds the BrileTixBinding that arrives as footerView.
        this.statusView = footerView;
        this.panelFrame = panelFrame;
        // footerView is set from the argument named headerView.
        this.footerView = headerView;
    }

    /**
     * Each concrete binding supplies this typed entry point for the layout's view model variable.
     */
    public abstract void setViewModel(BroadcastLiveVm vm);
}
