package app.callback;

/**
 * Generic callback
 *
 * @param <T> The type of the callback parameter
 */
public interface ResultCallback<T> {

    /**
     * Receives the result once it is ready; null is passed through as given.
     */
    void accept(T param);

}
