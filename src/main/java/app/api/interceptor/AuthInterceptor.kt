/*
 * Adds a bearer Authorization header built from the session manager's getUserLocale value, and
 * passes the request through unchanged when that value is empty.
 */
package app.api.interceptor

import app.session.SessionManager
import biz.i20.fire_android.application.FireApplication
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(val userManager: SessionManager) : Interceptor {

    init {
        FireApplication.getAppComponent().injectAuthInterceptor(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authToken = userManager.getUserLocale()
        // An empty value would yield a header with no token, so the original request is sent as
        // is; a value such as abc gives Bearer abc.
        if (authToken.isEmpty())
            return chain.proceed(request)

        val requestBuilder: Request.Builder = request.newBuilder()
        requestBuilder.addHeader("Authorization", "Bearer $authToken")
        return chain.proceed(requestBuilder.build())
    }
}
