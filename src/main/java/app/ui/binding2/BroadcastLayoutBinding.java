/*
 * Declares the abstract binding for the online broadcast screen. It holds the layout's views and
 * nested layout bindings as public final fields, each set once by the constructor, plus a mutable
 * viewModel field. Subclasses pass in the views they mapped and implement setViewModel, which is
 * how a BroadcastOnlineVm reaches the binding.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.briletix.ui.BrileTixBinding;
import app.commentfield.databinding.CommentFieldBinding;

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm;

/**
 * Base binding for the online broadcast layout.
 */
public abstract class BroadcastLayoutBinding extends ViewDataBinding {

    public final CommentFieldBinding switcherView;
    public final BaseInfoBinding onlineBinding;
    public final AbsoluteLayout contentLayout;
    public final View dividerView;
    public final BroadcastVideoBindingBase fireButton;
    public final RecyclerView commentList;
    public final ConstraintLayout wrapperLayout;
    public final BrileTixBinding typeSwitcher;
    public final FrameLayout contentContainer;
    public final Toolbar toolbar;
    /**
     * Not final and never assigned by the constructor, so it starts as null.
     */
    public BroadcastOnlineVm viewModel;

    public BroadcastLayoutBinding(final Object bindingComponent, final View containerView,
                                     final int localFieldCount, final CommentFieldBinding switcherView, final BaseInfoBinding onlineBinding,
                                     final FrameLayout floatingContainer, final View dividerView, final AbsoluteLayout contentLayout,
                                     final View dividerView2, final BroadcastVideoBindingBase fireButton, final RecyclerView commentList,
                                     final ConstraintLayout wrapperLayout, final BrileTixBinding typeSwitcher,
                                     final FrameLayout contentContainer, final Toolbar toolbar) {
        // The base class must be initialised first; localFieldCount sizes the table of observable
        // fields that subclasses register and later receive in onFieldChange.
        super(bindingComponent, containerView, localFieldCount);
        this.switcherView = switcherView;
        this.onlineBinding = onlineBinding;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView2;
        this.fireButton = fireButton;
        this.commentList = commentList;
        this.wrapperLayout = wrapperLayout;
        this.typeSwitcher = typeSwitcher;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }

    /**
     * Each concrete subclass decides where the view model is stored and which parts of the layout
     * are rebound when it changes.
     */
    public abstract void setViewModel(final BroadcastOnlineVm ViewModel);
}
