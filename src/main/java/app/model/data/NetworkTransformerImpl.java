package app.model.data;

import android.text.TextUtils;

import f.b.a.f_2;

import h.b.e0.g_2;
import h.b.k0.a;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.animation.AppUtils;
import app.model.BaseResponse;
import app.session.ErrorFactory;

import retrofit2.HttpException;
import retrofit2.Response;

import to.fire.mobile.sdk.base.exception.ModelException;
import to.fire.mobile.sdk.base.exception.NetworkException;

/**
 * Maps network failures to ModelException codes: -1 unknown host, -2 timeout, a negated HTTP
 * status when the server gives no message.
 */
public class NetworkTransformerImpl implements NetworkTransformers {


    public ErrorFactory errorFactory;

    public NetworkTransformerImpl(ErrorFactory errorFactory) {
        this.errorFactory = errorFactory;
    }


    private h.b.s handleError(h.b.n_2 observable) {
        return observable.onErrorResumeNext((h.b.e0.o_2<Throwable, h.b.s>) throwable -> toErrorSingle(throwable));
    }


    /**
     * A response that carries an error object is turned into a failure, so successful emissions
     * never have an error set.
     */
    private h.b.s handleNetworkResponse(h.b.n_2 observable) {
        return observable
                .doOnNext((g_2<BaseResponse>) response -> {
                    if (response.getError() != null) {
                        throw new NetworkException(null, response);
                    }
                })
                .onErrorResumeNext((h.b.e0.o_2<Throwable, h.b.s>) throwable -> this.handleErrorResponse(throwable));
    }

    private h.b.s toErrorSingle(Throwable throwable) {
        return h.b.n_2.error(toModelException(throwable));
    }

    /**
     * Wraps each known failure in a NetworkException holding an error response; other failures
     * pass through unchanged.
     */
    private h.b.s handleErrorResponse(Throwable throwable) {
        if (throwable instanceof NetworkException) {
            // For a NetworkException thrown on a returned response, the server's code and message
            // become a ModelException directly.
            BaseResponse.ApiError error = ((NetworkException) throwable).getResponse().getError();
            throwable = new ModelException(error.getCode(), error.getMessage());
        } else if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            BaseResponse response = new BaseResponse();
            String message = getErrorMessage(exception);
            // a negated code marks an HTTP error without a message from the server
            if (TextUtils.isEmpty(message)) {
                message = exception.message();
                // Example: a 404 with an empty body becomes code -404 with the HTTP status
                // message.
                response.setError(new BaseResponse.ApiError(exception.code() * -1, message));
            } else {
                response.setError(new BaseResponse.ApiError(exception.code(), message));
            }
            throwable = new NetworkException(throwable, response);
        } else if (throwable instanceof UnknownHostException) {
            BaseResponse.ApiError error = new BaseResponse.ApiError(-1, throwable.getMessage());
            BaseResponse response = new BaseResponse();
            response.setError(error);
            throwable = new NetworkException(throwable, response);
        } else if (throwable instanceof SocketTimeoutException){
            BaseResponse.ApiError error = new BaseResponse.ApiError(-2, throwable.getMessage());
            BaseResponse response = new BaseResponse();
            response.setError(error);
            throwable = new NetworkException(throwable, response);
        }
        return h.b.n_2.error(throwable);
    }

    /**
     * Work is subscribed on the scheduler before responses are checked.
     */
    private h.b.s applyAll(h.b.n_2 observable) {
        return observable.compose(applySchedulers()).compose(applyResponseCheck());
    }

    @Override
    public <T extends BaseResponse> h.b.t<T, T> applyTransformer() {
        return upstream -> applyAll(upstream);
    }

    @Override
    public <T> h.b.t<T, T> applyErrorTransformer() {
        return upstream -> handleError(upstream);
    }

    public final <T extends BaseResponse> h.b.t<T, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(a.b());
    }


    public final <T extends BaseResponse> h.b.t<T, T> applyResponseCheck() {
        return upstream -> handleNetworkResponse(upstream);
    }

    /**
     * Starts from the generic code 3 so any unmatched failure still yields a ModelException.
     */
    public final ModelException toModelException(Throwable throwable) {
        ModelException modelException;
        o.a.a.c(throwable);
        modelException = errorFactory.createError(3, throwable);
        if (throwable instanceof NetworkException) {
            NetworkException networkException = (NetworkException) throwable;
            BaseResponse response = networkException.getResponse();
            // A missing response or error object keeps the generic code 3 result.
            if (response != null) {
                BaseResponse.ApiError error = response.getError();
                if (error != null) {
                    int code = error.getCode();
                    // a positive code with a server message is passed on as it is
                    if (code > 0) {
                        String errorMessage = error.getErrorMessage();
                        if (!TextUtils.isEmpty(errorMessage)){
                            modelException = new ModelException(code, errorMessage);
                            modelException.setThrowable(networkException.getCause());
                            return modelException;
                        }
                    }
                    // Zero or negative codes, or codes without a message, are left to the factory
                    // to describe.
                    modelException = errorFactory.createError(code, throwable);
                    modelException.setThrowable(networkException.getCause());
                }
            }
        } else if (throwable instanceof UnknownHostException){
            modelException = errorFactory.createError(-1, throwable);
        } else if (throwable instanceof ModelException){
            modelException =  (ModelException) throwable;
        } else if (throwable instanceof SocketTimeoutException){
            modelException = errorFactory.createError(-2, throwable);
        }
        return modelException;
    }

    /**
     * Reads the server's error message from the HTTP error body; any missing step or an unreadable
     * body gives an empty string.
     */
    public final String getErrorMessage(HttpException exception) {
        return f_2.f(exception)
                .d(HttpException::response)
                .d(Response::errorBody)
                .d(responseBody -> {
                    try {
                        return responseBody.string();
                    } catch (IOException e) {
                        o.a.a.c(e);
                        return "";
                    }
                })
                .d(json -> (BaseResponse) AppUtils.converter.i(json, BaseResponse.class))
                .d(BaseResponse::getError)
                .d(BaseResponse.ApiError::getErrorMessage)
                .g("");
    }
}
