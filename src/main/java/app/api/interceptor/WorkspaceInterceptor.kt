/*
 * Adds an x-api-workspace-id header holding whatever the session manager's getRefreshToken
 * returns. Unlike AuthInterceptor, it adds the header to every request, with no check for an empty
 * value.
 */
package app.api.interceptor

import app.session.SessionManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class WorkspaceInterceptor(val userManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder.addHeader("x-api-workspace-id", userManager.getRefreshToken())
        return chain.proceed(requestBuilder.build())
    }

}
