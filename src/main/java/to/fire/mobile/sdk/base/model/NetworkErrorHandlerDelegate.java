package to.fire.mobile.sdk.base.model;

import io.reactivex.ObservableTransformer;

import to.fire.mobile.sdk.base.network.ServerResponse;

/**
 * Splits network error handling into a preparation step and a final mapping step.
 */
public interface NetworkErrorHandlerDelegate {

    /**
     * Prepares observable for future processing: subscribes on schedulers.io
     * and converts server and network errors.
     */
    <T extends ServerResponse> ObservableTransformer<T, T> prepareObservable();

    /**
     * Method handles error, mapping it to {@link to.fire.mobile.sdk.base.exception.ModelException}
     */
    <T> ObservableTransformer<T, T> assignDefaultErrorHandler();
}
