/*
 * Exposes VimeoApi by forwarding each call to the base client's executeSingle.
 */
package app.api

import android.content.Context
import app.session.SessionManager

/**
 * Api client that fetches different data from vimeo
 */
class VimeoService(ctx: Context, userManager: SessionManager) : BaseApiClient<VimeoApi>(ctx, userManager, VimeoApi::class.java), VimeoApi {
    /**
     * Both VimeoApi endpoints use absolute URLs, which Retrofit uses in place of the base URL, so
     * this value only has to be a valid URL.
     */
    override fun getBaseUrl(ctx: Context) = "http://localhost"

    override fun fetchOembed(url: String) = executeSingle { it.fetchOembed(url) }

    override fun fetchVideoConfig(videoId: String) = executeSingle { it.fetchVideoConfig(videoId) }
}
