/*
 * Turns failures in Rx streams of server responses into ModelException errors, in two stages.
 * prepareObservable subscribes on the io scheduler and raises a NetworkException for any emitted
 * response whose error is set. It also rewraps HTTP, unknown-host and timeout failures as a
 * NetworkException holding a built ServerResponse error. assignDefaultErrorHandler then maps any
 * error into a ModelException through createModelException and the injected ErrorResolver. The
 * codes -1 and -2 mark unknown-host and timeout failures in both stages. HTTP statuses are negated
 * unless the error body carried info text.
 */
package to.fire.mobile.sdk.base.model;

import android.text.TextUtils;

import com.annimon.stream.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

import to.fire.mobile.sdk.base.exception.ModelException;
import to.fire.mobile.sdk.base.exception.NetworkException;
import to.fire.mobile.sdk.base.interfaces.ErrorResolver;
import to.fire.mobile.sdk.base.network.ServerResponse;
import to.fire.mobile.sdk.base.util.Utils;

public class NetworkErrorHandlerDelegateImpl implements NetworkErrorHandlerDelegate {

    /**
     * Builds both the fallback exception and the code-specific ones; set once, by injection.
     */
    private ErrorResolver errorResolver;

    @Inject
    public NetworkErrorHandlerDelegateImpl(ErrorResolver errorResolver) {
        this.errorResolver = errorResolver;
    }

    @Override
    public <T> ObservableTransformer<T, T> assignDefaultErrorHandler() {
        // Replaces any upstream error with a ModelException error and lets values through
        // unchanged; the cast selects the onErrorResumeNext overload that takes a function.
        return observable -> observable.onErrorResumeNext((io.reactivex.functions.Function<Throwable, Observable<T>>) throwable -> Observable.error(createModelException(throwable)));
    }

    /**
     * Picks the most specific result it can: server info text first, then a resolver lookup by
     * code, and otherwise the resolver's result for code 3.
     */
    private ModelException createModelException(Throwable throwable) {
        Timber.e(throwable);
        // Kept for any throwable that matches none of the branches below, and for a
        // NetworkException that has no response or no error.
        ModelException exception = errorResolver.createExceptionByErrorCode(3, throwable);

        if (throwable instanceof NetworkException) {
            NetworkException networkException = (NetworkException) throwable;
            if (networkException.getServerResponse() != null) {
                ServerResponse.ServerError responseError = networkException.getServerResponse().getError();
                if (responseError != null) {
                    int code = responseError.getCode();
                    // Example: a 404 whose body had info text arrives here as 404 and keeps that
                    // text; without info it arrives as -404 and goes to the resolver below.
                    if (code > 0) {
                        String message = responseError.getInfo();
                        if (!TextUtils.isEmpty(message)) {
                            exception = new ModelException(code, message);
                            // Stores the wrapped cause, such as the HttpException, rather than the
                            // NetworkException; it is null for errors raised from an emitted
                            // response.
                            exception.setThrowable(networkException.getCause());
                            return exception;
                        }
                    }
                    // Reached when the code is zero or negative or the info text is empty, so the
                    // resolver chooses the message.
                    exception = errorResolver.createExceptionByErrorCode(code, throwable);
                    exception.setThrowable(networkException.getCause());
                }
            }
        } else if (throwable instanceof UnknownHostException) {
            // A bare UnknownHostException only gets here when prepareObservable was not applied;
            // otherwise it arrives wrapped with code -1.
            exception = errorResolver.createExceptionByErrorCode(-1, throwable);
        } else if (throwable instanceof ModelException) {
            // An already mapped exception passes through unchanged, so applying the handler twice
            // does not wrap it again.
            exception = (ModelException) throwable;
        } else if (throwable instanceof SocketTimeoutException) {
            exception = errorResolver.createExceptionByErrorCode(-2, throwable);
        }
        return exception;

    }

    @Override
    public <T extends ServerResponse> ObservableTransformer<T, T> prepareObservable() {
        // Error conversion sits downstream of the scheduler switch, so it receives every error
        // raised upstream on the io thread.
        return observable -> observable.compose(assignDefaultSchedulers())
                                       .compose(convertErrorToNetworkException());
    }

    private <T extends ServerResponse> ObservableTransformer<T, T> assignDefaultSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }

    private <T extends ServerResponse> ObservableTransformer<T, T> convertErrorToNetworkException() {
        // A response that carries an error becomes a NetworkException with no cause, which ends
        // the stream; the handler below passes it on unchanged.
        return observable -> observable.doOnNext((response) -> {
            if (response.getError() != null)
                throw new NetworkException(null, response);
        }).onErrorResumeNext(throwable -> {
            Throwable retval = throwable;
            if (throwable instanceof NetworkException) {
                // Passed on as is, so createModelException maps it through the resolver and uses
                // the info text.
                retval = throwable;
            } else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                ServerResponse response = new ServerResponse();
                String serverError = getServerErrorFromHttpException(httpException);
                // Non-empty info text in the error body marks an application error.
                boolean isAppError = !TextUtils.isEmpty(serverError);
                String message = isAppError ? serverError : httpException.message();
                // The sign records the source: the status stays positive when the body had info
                // text and is negated when it did not, so 500 without info becomes -500.
                response.setError(new ServerResponse.ServerError((isAppError ? 1 : -1) * httpException.code(), message));
                retval = new NetworkException(throwable, response);
            } else if (throwable instanceof UnknownHostException) {
                // -1 is the same code that createModelException uses for an UnknownHostException
                // that was not wrapped.
                ServerResponse.ServerError unknown = new ServerResponse.ServerError(-1, throwable.getMessage());
                ServerResponse response = new ServerResponse();
                response.setError(unknown);
                retval = new NetworkException(throwable, response);
            } else if (throwable instanceof SocketTimeoutException) {
                ServerResponse.ServerError error = new ServerResponse.ServerError(-2, throwable.getMessage());
                ServerResponse response = new ServerResponse();
                response.setError(error);
                retval = new NetworkException(throwable, response);
            }
            return Observable.error(retval);
        });
    }

    /**
     * Reads the error body, parses it as a ServerResponse and returns its error info; a missing
     * link, an unreadable body or a parse failure all yield the empty string. Reading the body
     * consumes it.
     */
    private String getServerErrorFromHttpException(HttpException httpException) {
        return Optional.ofNullable(httpException)
                       .map(HttpException::response)
                       .map(Response::errorBody)
                       .map(body -> {
                           try { return body.string(); }
                           catch (IOException e) {
                               Timber.e(e);
                               return "";
                           }
                       })
                       .map(json -> {
                           // Gson signals malformed JSON with RuntimeExceptions, so bad JSON maps
                           // to null and the chain ends with the empty result.
                           try { return Utils.GSON.fromJson(json, ServerResponse.class); }
                           catch (RuntimeException e) {
                               Timber.e(e);
                               return null;
                           }
                       })
                       .map(ServerResponse::getError)
                       .map(ServerResponse.ServerError::getInfo)
                       .orElse("");
    }
}
