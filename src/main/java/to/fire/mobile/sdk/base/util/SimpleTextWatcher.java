package to.fire.mobile.sdk.base.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Simple {@link TextWatcher} which provides only one callback -
 * {@link OnTextChangedListener#onTextChanged(String)}.
 */
public class SimpleTextWatcher implements TextWatcher {

	private OnTextChangedListener mTextChangedListener;

	public SimpleTextWatcher(OnTextChangedListener listener) {
		this.mTextChangedListener = listener;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Only this callback is forwarded; the listener receives the full current text, not just
		// the changed part.
		mTextChangedListener.onTextChanged(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void afterTextChanged(Editable s) {}

	/**
	 * A callback with which we can handle text changes.
	 */
	public interface OnTextChangedListener {

		void onTextChanged(String text);

	}

}
