/*
 * Adds an x-api-key header to every request, taking the value from an injected ApiKeyResolver.
 */
package app.api.interceptor

import app.api.ApiKeyResolver
import biz.i20.fire_android.application.FireApplication
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiKeyInterceptor : Interceptor {

    /**
     * Requests injection at construction so that apiKeyResolver is set before intercept reads it.
     */
    init {
        FireApplication.getAppComponent().injectApiKeyInterceptor(this)
    }

    @Inject
    lateinit var apiKeyResolver: ApiKeyResolver

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a request that already has x-api-key ends up
        // with two values.
        requestBuilder.addHeader("x-api-key", apiKeyResolver.apiKey)
        return chain.proceed(requestBuilder.build())
    }
}
