/*
 * Exposes YoutubeApi through the base client, with the relative oembed path resolved against the
 * YouTube host.
 */
package app.api

import android.content.Context
import app.api.interceptor.AppSettingsHolder
import app.session.SessionManager
import com.facebook.stetho.okhttp3.StethoInterceptor

/**
 * Api client that fetches different data from youtube
 */
class YoutubeService(ctx: Context, userManager: SessionManager) : BaseApiClient<YoutubeApi>(ctx, userManager, YoutubeApi::class.java), YoutubeApi {
    override fun getBaseUrl(ctx: Context) = "https://www.youtube.com/"

    /**
     * Unlike the label client, this adds no key, auth or request-id headers; it adds only the
     * settings and logging interceptors and the Stetho network interceptor.
     */
    override fun buildOkHttpClient() = createOkHttpClientBuilder().apply {
        addInterceptor(AppSettingsHolder())
        addNetworkInterceptor(StethoInterceptor())
        addInterceptor(createLoggingInterceptor())
    }.build()

    override fun fetchOembed(url: String) = executeSingle { it.fetchOembed(url) }

}
