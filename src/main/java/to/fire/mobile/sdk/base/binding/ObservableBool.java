/*
 * Boolean observable for data binding with one extra listener, called with the new value only when
 * set actually changes the stored value.
 */
package to.fire.mobile.sdk.base.binding;

import androidx.databinding.ObservableBoolean;

import app.callback.ResultCallback;

public class ObservableBool extends ObservableBoolean {
	public ObservableBool() {
		this(false);
	}

	public ObservableBool(boolean value) {
		super.set(value);
	}

	@Override
	public void set(boolean value) {
		final boolean oldValue = get();

		super.set(value);

		if (oldValue != value) {
			changeListener.accept(value);
		}
	}

	// region Change callback
	private ResultCallback<Boolean> changeListener = value -> {
	};

	public void setChangeListener(ResultCallback<Boolean> changeListener) {
		// A null listener is replaced by a no-op, so set can call changeListener without a null
		// check.
		this.changeListener = (changeListener != null) ? changeListener : value -> {
		};
	}
	// endregion
}
