/*
 * Data-binding long that also calls one listener after the stored value changes; setting 5 twice
 * notifies only once.
 */
package to.fire.mobile.sdk.base.binding;

public class ObservableLong extends androidx.databinding.ObservableLong {

    private PropertyChangeListener<Long> changeListener = value -> {};

    public ObservableLong(long value) {
        set(value);
    }

    public ObservableLong() {
        this(0);
    }

    @Override
    public void set(long value) {
        long oldValue = get();
        super.set(value);
        // Checked after super.set, so the listener can read the new value through get().
        if (oldValue != value) {
            changeListener.onPropertyChanged(value);
        }
    }

    public void setChangeListener(PropertyChangeListener<Long> listener) {
        this.changeListener = listener == null ? (value) -> {} : listener;
    }
}
