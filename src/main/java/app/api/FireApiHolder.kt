/*
 * Runs API calls through injected service objects and wraps each resulting stream with two
 * transformers from NetworkTransformers. Callers pass a function that builds a request from the
 * chosen service. The convenience methods only pick which injected service to pass in. Observable
 * calls get both transformers directly. Single calls are converted to an Observable first, so the
 * same transformers apply, and then converted back.
 */
package app.api

import app.model.BaseResponse
import app.model.data.NetworkTransformers
import biz.i20.fire_android.application.FireApplication
import com.annimon.stream.function.Function
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Supplies different Instances of FireApi
 */
open class FireApiHolder {
    /**
     * Asks the app component to inject at construction, before any execute method reads the
     * lateinit fields below; reading one while it is still unset throws.
     */
    init {
        FireApplication.getAppComponent().injectFireApiHolder(this)
    }

    @Inject
    lateinit var fireIgnoreAsyncApi: LabelApi

    @Inject
    lateinit var fireApi: ApiService

    @Inject
    lateinit var fireAuthLinkApi: AuthApi

    @Inject
    lateinit var fireAuthTokenApi: AuthCodeService

    @Inject
    lateinit var networkErrorHandlerDelegate: NetworkTransformers

    fun <T : BaseResponse> executeIgnoreAsync(consumer: Function<LabelApi, Single<T>>) = executeSingle(fireIgnoreAsyncApi, consumer)

    fun <T : BaseResponse> fireApiRequest(consumer: Function<ApiService, Observable<T>>) = executeObservable(fireApi, consumer)

    fun <T : BaseResponse> fireApiRequestSingle(consumer: Function<ApiService, Single<T>>) = executeSingle(fireApi, consumer)

    fun <T : BaseResponse> executeAuthLink(consumer: Function<AuthApi, Observable<T>>) = executeObservable(fireAuthLinkApi, consumer)

    fun <T : BaseResponse> executeAuthToken(consumer: Function<AuthCodeService, Observable<T>>) = executeObservable(fireAuthTokenApi, consumer)

    /**
     * Helper to execute default requests to the api.
     */
    fun <T : BaseResponse, Api> executeObservable(api: Api, consumer: Function<Api, Observable<T>>) =
        consumer.apply(api)
            .compose(networkErrorHandlerDelegate.applyTransformer())
            .compose(networkErrorHandlerDelegate.applyErrorTransformer())

    /**
     * Single.compose does not accept the Observable transformers, so the result goes through
     * toObservable. singleOrError then fails with NoSuchElementException if the transformed stream
     * emits nothing, and with IllegalArgumentException if it emits more than one item.
     */
    fun <T : BaseResponse, Api> executeSingle(api: Api, consumer: Function<Api, Single<T>>) =
        consumer.apply(api)
            .toObservable()
            .compose(networkErrorHandlerDelegate.applyTransformer())
            .compose(networkErrorHandlerDelegate.applyErrorTransformer())
            .singleOrError()

}
