/*
 * RecyclerView view holder that keeps a data-binding object and an Activity, and on bind exposes
 * itself to the layout as the vm variable.
 */
package to.fire.mobile.sdk.base.listcomponent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import to.fire.mobile.sdk.base.BR;

public class BaseViewHolder<Model, Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {

    Binding binding;

    Activity activity;

    public BaseViewHolder(Binding binding, Activity activity) {
        // The binding's root view becomes the holder's item view, so the binding must not be null.
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }

    public void bind(Model model) {
        // Binds the holder itself, not the model, to the layout's vm variable and ignores the
        // model argument. Subclasses must override this to use the model.
        binding.setVariable(BR.vm, this);
    }

    public Binding getBinding() {
        return binding;
    }

    public Activity getActivity() {
        return activity;
    }
}
