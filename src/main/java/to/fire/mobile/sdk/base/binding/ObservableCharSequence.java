/*
 * Observable text field that stores null as an empty string and, only when the text content really
 * changes, passes the new text to a single optional listener before storing it.
 */
package to.fire.mobile.sdk.base.binding;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.annimon.stream.function.Consumer;

public class ObservableCharSequence extends ObservableField<CharSequence> {

    private Consumer<CharSequence> mListener = value -> {};

    public ObservableCharSequence() {
        super("");
    }

    public ObservableCharSequence(CharSequence value) {
        super(value);
    }

    @Override
    public void set(CharSequence newValue) {
        CharSequence oldValue = get();
        if (newValue == null) {
            newValue = "";
        }

        if(!TextUtils.equals(oldValue, newValue)) {
            // The listener runs before super.set, so get() still returns the old text inside it.
            mListener.accept(newValue);
            super.set(newValue);
        }
    }

    public void setChangeListener(Consumer<CharSequence> listener) {
        mListener = listener == null ? (s) -> {} : listener;
    }

}
