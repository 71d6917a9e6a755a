package app.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * Sends the device's language setting with every request, so the backend answers in it.
 */
class AppSettingsHolder : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The locale is read on each request, so a language change applies without rebuilding the
        // client.
        val request = chain.request().newBuilder()
            .header("Accept-Language", Locale.getDefault().language)
            .build()
        return chain.proceed(request)
    }
}
