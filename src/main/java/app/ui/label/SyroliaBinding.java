/*
 * Declares the views of the full label layout and the view model field that the implementation
 * reads during binding. Every view is nullable and assigned once in the constructor; header is
 * itself a binding for the included header layout.
 */
package app.ui.label;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import to.fire.mobile.sdk.syrolia.SyroliaComponentVm;
import to.fire.mobile.sdk.syrolia.widget.syrolia.FireBar;
import to.fire.mobile.sdk.syrolia.widget.syrolia.labelbar.LabelContainer;
import to.fire.mobile.sdk.syrolia.widget.syrolia.scenebar.SceneBar;

public abstract class SyroliaBinding extends ViewDataBinding {

    @Nullable
    public final TextView titleView;
    @Nullable
    public final TextView descriptionView;
    @Nullable
    public final FireBar fireBar;
    @Nullable
    public final ConstraintLayout innerLayout;
    @Nullable
    public final HeaderBinding header;
    @Nullable
    public final ConstraintLayout contentLayout;
    @Nullable
    public final LabelContainer labelContainer;
    @Nullable
    public final SceneBar sceneBar;
    /**
     * Set by the implementation's setViewModel and read on each binding pass and title click; null
     * leaves the bound values at their defaults.
     */
    public SyroliaComponentVm viewModel;

    /**
     * localFieldCount sizes the base class's table of observable registrations; the implementation
     * passes 6.
     */
    public SyroliaBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, TextView titleView, TextView descriptionView, FireBar fireBar, ConstraintLayout innerLayout, HeaderBinding header, LabelContainer labelContainer, SceneBar sceneBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.fireBar = fireBar;
        this.innerLayout = innerLayout;
        this.header = header;
        this.labelContainer = labelContainer;
        this.sceneBar = sceneBar;
    }

    public abstract void setViewModel(SyroliaComponentVm viewModel);
}
