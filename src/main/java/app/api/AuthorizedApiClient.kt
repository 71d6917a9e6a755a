/*
 * A base for clients with a different interceptor chain. Compared with BaseApiClient, it uses
 * WorkspaceInterceptor where the default has AuthInterceptor, and it adds no Stetho network
 * interceptor.
 */
package app.api

import android.content.Context
import app.api.interceptor.ApiKeyInterceptor
import app.api.interceptor.AppSettingsHolder
import app.api.interceptor.RequestIdInterceptor
import app.api.interceptor.WorkspaceInterceptor
import okhttp3.OkHttpClient
import app.session.SessionManager

abstract class AuthorizedApiClient<Api>(
    ctx: Context,
    userManager: SessionManager,
    cls: Class<out Api>
) : BaseApiClient<Api>(ctx, userManager, cls) {

    /**
     * Runs from the base constructor before subclass initializers. It may use userManager because
     * constructor properties are assigned first. Interceptors run in the order added, so logging,
     * added last, sees each request after the others have changed it.
     */
    override fun buildOkHttpClient(): OkHttpClient {
        return createOkHttpClientBuilder().apply {
            addInterceptor(AppSettingsHolder())
            addInterceptor(ApiKeyInterceptor())
            addInterceptor(RequestIdInterceptor())
            addInterceptor(WorkspaceInterceptor(userManager))
            addInterceptor(createLoggingInterceptor())
        }.build()
    }
}
