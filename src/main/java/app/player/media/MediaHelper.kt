package app.player.media

import android.net.Uri

/**
 * Turns a video sample's url into the Uri the player loads, and tells whether the player can load
 * it at all (a non-blank url with a scheme it reads: http, https, file or content).
 */
object MediaHelper {

    private val supportedSchemes = setOf("http", "https", "file", "content")

    @JvmStatic
    fun isSupported(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return toUri(url).scheme?.lowercase() in supportedSchemes
    }

    /**
     * Trimmed first, so surrounding spaces don't hide the scheme.
     */
    @JvmStatic
    fun toUri(url: String): Uri = Uri.parse(url.trim())
}
