package to.fire.mobile.sdk.base.binding;

/**
 * Callback receiving the new value of a bound property.
 */
public interface PropertyChangeListener<T> {

    /**
     * Notifies invoker that property has changed
     *
     * @param value New value of property, that could be bound
     */
    void onPropertyChanged(T value);

}
