/*
 * Abstract base binding that holds an included toolbar binding and a ConstraintLayout root. Its
 * constructor receives the root view plus four child views, keeps only those two, and leaves setVm
 * for a subclass to define.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.aboutapp.AboutAppVm;

public abstract class AboutAppBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final ConstraintLayout root;

    public AboutAppBinding(Object bindingComponent, View root_, int localFieldCount, 
        ToolbarBinding toolbar
        , View gradientSubstrate
        , ConstraintLayout root
        , TextView yandexSpeechkitBanner
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.toolbar = toolbar;
        this.root = root;
    }
    public abstract void setVm(AboutAppVm Vm);

}
