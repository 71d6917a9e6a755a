/*
 * Abstract base binding holding a ConstraintLayout root and a title TextView, plus a public
 * SlideFragment that a subclass stores in setVm and reads when binding.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.slider.slide.SlideFragment;

public abstract class TextItemBinding extends ViewDataBinding {
    public SlideFragment vm;
    public final ConstraintLayout root;
    public final TextView title;

    public TextItemBinding(Object bindingComponent, View root_, int localFieldCount, 
        ConstraintLayout root
        , TextView title
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.root = root;
        this.title = title;
    }
    public abstract void setVm(SlideFragment vm);

}
