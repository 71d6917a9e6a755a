/*
 * Marks every request with the header X-Api-Ignore-Async, whose value is the string true produced
 * by true.toString().
 */
package app.api.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class IgnoreAsyncInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder.addHeader("X-Api-Ignore-Async", true.toString())
        return chain.proceed(requestBuilder.build())
    }
}
