/*
 * Declares the four views of the bar-only layout as final fields set once by the constructor, and
 * leaves setViewModel to the implementation.
 */
package app.ui.label;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import to.fire.mobile.sdk.syrolia.SyroliaComponentVm;
import to.fire.mobile.sdk.syrolia.widget.syrolia.FireBar;
import to.fire.mobile.sdk.syrolia.widget.syrolia.labelbar.LabelContainer;
import to.fire.mobile.sdk.syrolia.widget.syrolia.scenebar.SceneBar;

/**
 * Base for the bar-only binding; unlike SyroliaBinding, every view here is non-null.
 */
public abstract class SyroliaBarBinding extends ViewDataBinding {

    @NonNull
    public final FireBar fireBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LabelContainer labelContainer;
    @NonNull
    public final SceneBar sceneBar;

    /**
     * localFieldCount goes to the base class as the number of observable registration slots; the
     * views arrive in the order the implementation reads them from its binding slots.
     */
    public SyroliaBarBinding(Object bindingComponent, View root, int localFieldCount, FireBar fireBar, ConstraintLayout contentLayout, LabelContainer labelContainer, SceneBar sceneBar) {
        super(bindingComponent, root, localFieldCount);
        this.fireBar = fireBar;
        this.contentLayout = contentLayout;
        this.labelContainer = labelContainer;
        this.sceneBar = sceneBar;
    }

    public abstract void setViewModel(SyroliaComponentVm viewModel);
}
