/*
 * Base for the progress binding, holding the loading flag that subclasses write through the
 * abstract setLoading, and passing component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public boolean loading;

    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialProgressBar progress) {
        super(bindingComponent, root, localFieldCount);
    }

    abstract public void setLoading(boolean loading);

}
