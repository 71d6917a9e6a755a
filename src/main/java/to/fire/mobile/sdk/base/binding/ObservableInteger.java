/*
 * Int observable that reads the old value before super.set. It calls its change listener with the
 * new value only when the two differ, so equal writes are silent.
 */
package to.fire.mobile.sdk.base.binding;

import androidx.databinding.ObservableInt;

import app.callback.ResultCallback;

public class ObservableInteger extends ObservableInt {
	public ObservableInteger() {
		this(0);
	}

	public ObservableInteger(int value) {
		super(value);
	}

	@Override
	public void set(int value) {
		final int oldValue = get();

		super.set(value);

		if (oldValue != value) {
			changeListener.accept(value);
		}
	}

	// region Change callback
	private ResultCallback<Integer> changeListener = value -> {
	};

	// endregion
}
