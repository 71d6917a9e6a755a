/*
 * String observable for data binding that keeps its value in mValue instead of ObservableField's
 * own storage, overriding get and set around that field. A set with a different value stores it,
 * notifies binding observers, then calls the change listener. It is written to a Parcel as its
 * single string.
 */
package to.fire.mobile.sdk.base.binding;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import java.io.Serializable;

import app.callback.ResultCallback;

public class ObservableString extends ObservableField<String> implements Parcelable, Serializable {
	private String mValue;

	public ObservableString() {
	}

	public ObservableString(final String value) {
		// Assigns mValue directly, so neither notifyChange nor the listener runs for the initial
		// value.
		mValue = value;
	}

	public static boolean areEqual(Object o1, Object o2) {
		// Null-safe equality: two nulls are equal, while null and a non-null string are not.
		return o1 == o2 || (o1 != null && o1.equals(o2));
	}

	@Override
	public String get() {
		return mValue;
	}

	@Override
	public void set(String value) {
		if (!areEqual(value, mValue)) {
			mValue = value;
			// notifyChange runs before the listener, so mValue already holds the new value by the
			// time either is reached.
			notifyChange();
			changeListener.accept(value);
		}
	}

	/** The value under the name the bindings and screens use. */
	public String getValue() {
		return get();
	}

	public void setValue(String value) {
		set(value);
	}

	// region Change callback
	private ResultCallback<String> changeListener = value -> {
	};

	public void setChangeListener(ResultCallback<String> changeListener) {
		this.changeListener = (changeListener != null) ? changeListener : value -> {
		};
	}
	// endregion

	// region Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mValue);
	}

	public static final Creator<ObservableString> CREATOR = new Creator<ObservableString>() {
		@Override
		public ObservableString createFromParcel(final Parcel source) {
			// Rebuilds the object from the one string written by writeToParcel. The change
			// listener is not carried over and starts as the no-op.
			return new ObservableString(source.readString());
		}

		@Override
		public ObservableString[] newArray(final int size) {
			return new ObservableString[size];
		}
	};
	// endregion

	// region Java Serializable
	public static final long serialVersionUID = 1;
	// endregion
}
