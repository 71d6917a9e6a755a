/*
 * Float observable for data binding that calls one extra listener with the new value whenever set
 * changes the stored value.
 */
package to.fire.mobile.sdk.base.binding;

import app.callback.ResultCallback;

public class ObservableFloat extends androidx.databinding.ObservableFloat {
	public ObservableFloat() {
		this(0F);
	}

	public ObservableFloat(float value) {
		set(value);
	}

	@Override
	public void set(float value) {
		final float oldValue = get();

		super.set(value);

		// The != test means NaN always counts as a change. Setting -0F over 0F counts as no
		// change, so the listener is not called.
		if (oldValue != value) {
			changeListener.accept(value);
		}
	}

	// region Change callback
	private ResultCallback<Float> changeListener = value -> {
	};

	public void setChangeListener(ResultCallback<Float> changeListener) {
		this.changeListener = (changeListener != null) ? changeListener : value -> {
		};
	}
	// endregion
}
