/*
 * Base FastAdapter list item that holds one model, along with the Activity used when a view holder
 * is built. getViewHolder binds the inflated view with data binding and passes the result to the
 * subclass's createViewHolder. bindView then hands the model to the holder's bind. Equality
 * depends only on the model.
 */
package to.fire.mobile.sdk.base.listcomponent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.annimon.stream.Objects;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public abstract class BaseItem<Model, Item extends BaseItem<Model, Item, VH>,
        VH extends BaseViewHolder<Model, ? extends ViewDataBinding>> extends AbstractItem<Item, VH> {

    private Model model;

    private Activity activity;

    public BaseItem(Model model) {
        this.model = model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object that) {
        // Compares only the models. Two items of different subclasses or with different activities
        // are therefore equal if their models are equal, and two null models are also equal.
        return (that instanceof BaseItem) && Objects.equals(model, ((BaseItem<?, ?, ?>) that).model);
    }

    @SuppressWarnings("unchecked")
    protected <Binding extends ViewDataBinding> Binding createBinding(LayoutInflater inflater,
                                                                      ViewGroup parent) {
        // Inflates getLayoutRes() without attaching it to the parent, leaving attachment to the
        // RecyclerView.
        return (Binding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
    }

    @Override
    public void bindView(VH holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Runs after the adapter's own binding, so the holder sees the current model each time the
        // row is rebound.
        holder.bind(model);
    }

    @Override
    public VH getViewHolder(View v) {
        ViewDataBinding binding = DataBindingUtil.bind(v);
        // Passes the activity as it is at this moment. It is null unless setActivity was called
        // before the holder is created.
        return createViewHolder(binding, activity);
    }

    protected abstract VH createViewHolder(ViewDataBinding binding, Activity activity);

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
