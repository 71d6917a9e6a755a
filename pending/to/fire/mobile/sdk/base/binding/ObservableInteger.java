package to.fire.mobile.sdk.base.binding;

import androidx.databinding.ObservableInt;

import common.util.func.callback.Callback;

/**
 * There is no setter, so the listener here is always the no-op and set only updates the value.
 */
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
			changeListener.call(value);
		}
	}

	// region Change callback
	private Callback<Integer> changeListener = value -> {
	};

	// endregion
}
