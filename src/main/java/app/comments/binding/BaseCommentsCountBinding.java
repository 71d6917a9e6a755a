/*
 * Holds typed references to the count text and the "only my" checkbox of a comments-count layout.
 * They are set once through the constructor, for subclasses that bind that layout.
 */
package app.comments.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCommentsCountBinding extends ViewDataBinding {

    public final TextView countView;

    public final CheckBox onlyMyCheckBox;

    public BaseCommentsCountBinding(Object obj, View view, int localFieldCount,
            TextView countView,
            TextView hintView,
            CheckBox onlyMyCheckBox) {
        super(obj, view, localFieldCount);
        this.countView = countView;
        this.onlyMyCheckBox = onlyMyCheckBox;
    }
}
