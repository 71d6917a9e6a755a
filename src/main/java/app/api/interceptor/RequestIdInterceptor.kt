/*
 * Tags each request with an X-API-REQUEST-ID header. The header holds a fresh string from the
 * single RandomStringGenerator this instance keeps, so every intercept call generates a new value.
 */
package app.api.interceptor

import app.animation.RandomStringGenerator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestIdInterceptor : Interceptor {
    val requestIdGenerator = RandomStringGenerator()
    override fun intercept(chain: Interceptor.Chain?): Response {
        val requestBuilder: Request.Builder? = chain?.request()?.newBuilder()
        requestBuilder?.addHeader("X-API-REQUEST-ID", requestIdGenerator.generate())
        val request = requestBuilder?.build() as Request
        return chain!!.proceed(request)
    }

}
