/*
 * Client for the label API that forwards createLabel to the base client's executeSingle. Every
 * request carries the API key, an optional bearer token, the ignore-async flag and a random
 * request id.
 */
package app.api

import android.content.Context
import app.api.interceptor.ApiKeyInterceptor
import app.api.interceptor.AppSettingsHolder
import app.api.interceptor.AuthInterceptor
import app.api.interceptor.IgnoreAsyncInterceptor
import app.api.interceptor.RequestIdInterceptor
import app.model.request.CreateLabelRequest
import app.session.SessionManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import to.fire.mobile.R

class FireIgnoreAsyncService(ctx: Context, userManager: SessionManager) : BaseApiClient<LabelApi>(ctx, userManager, LabelApi::class.java), LabelApi {
    override fun getBaseUrl(ctx: Context) = "https://${ctx.getString(R.string.fire_api_host)}/api/v1/"

    /**
     * Application interceptors run in the order added, so the logging interceptor, added last,
     * sees the request as changed by the five before it. Stetho is a network interceptor and runs
     * after all of them.
     */
    override fun buildOkHttpClient() = createOkHttpClientBuilder().apply {
        addInterceptor(AppSettingsHolder())
        addInterceptor(ApiKeyInterceptor())
        addInterceptor(AuthInterceptor(userManager))
        addInterceptor(IgnoreAsyncInterceptor())
        addInterceptor(RequestIdInterceptor())
        addNetworkInterceptor(StethoInterceptor())
        addInterceptor(createLoggingInterceptor())
    }.build()

    override fun createLabel(request: CreateLabelRequest) = executeSingle { it.createLabel(request) }
}
