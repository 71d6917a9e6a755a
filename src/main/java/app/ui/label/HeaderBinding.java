/*
 * Base binding for a header with a title text view and a count text view; subclasses keep the ints
 * in titleValue and countValue through the abstract setters and render them on their next binding
 * pass.
 */
package app.ui.label;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public int titleValue;
    public int countValue;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView headerTitleView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.countView = countView;
    }

    public abstract void setTitleValue(int value);

    public abstract void setCountValue(int value);
}
