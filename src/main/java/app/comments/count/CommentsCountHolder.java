/*
 * Shows an integer count in a header row and passes the row's check box toggles to a replaceable
 * boolean consumer. bind writes the count as text and attaches a check box listener that goes
 * through onCheckedChanged to changeListener.
 */
package app.comments.count;

import android.app.Activity;
import android.widget.CompoundButton;

import app.comments.binding.BaseCommentsCountBinding;
import com.annimon.stream.function.Consumer;
import item.ItemViewHolder;

public class CommentsCountHolder extends ItemViewHolder<Integer, BaseCommentsCountBinding> {

    /**
     * Starts as a no-op, so toggles are dropped until a non-null listener is set.
     */
    public Consumer<Boolean> changeListener = aBoolean -> {
    };

    public CommentsCountHolder(BaseCommentsCountBinding binding, Activity activity) {
        super(binding, activity);
    }

    private void onCheckedChanged(CompoundButton compoundButton, boolean enable) {
        changeListener.accept(enable);
    }

    @Override
    public void bind(Integer integer) {
        super.bind(integer);
        BaseCommentsCountBinding binding = getBinding();
        binding.countView.setText(String.valueOf(integer));
        // Re-attached on every bind, replacing the previous listener, so a recycled holder always
        // reports to the current changeListener.
        binding.onlyMyCheckBox.setOnCheckedChangeListener((buttonView, isChecked)
                -> onCheckedChanged(buttonView, isChecked));
    }

    public void setChangeListener(Consumer<Boolean> changeListener) {
        // A null argument keeps whatever listener is already stored.
        if (changeListener == null)
            return;
        this.changeListener = changeListener;
    }
}
