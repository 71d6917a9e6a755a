/*
 * Decides whether text, once trimmed, is a Vimeo video address ending in a numeric id; for
 * example, "vimeo.com/channels/staff/42?x=1" matches.
 */
package app.animation

import java.util.regex.Pattern

/**
 * Recognises Vimeo video links (vimeo.com/<id>, player.vimeo.com/video/<id>).
 */
object VimeoLinks {
    private val VIMEO_URL_PATTERN = Pattern.compile(
            "^(?:https?://)?(?:www\\.)?(?:player\\.)?vimeo\\.com/(?:video/|channels/[^/]+/)?(\\d+)(?:[/?#].*)?$")

    fun isVimeoLink(link: String): Boolean = VIMEO_URL_PATTERN.matcher(link.trim()).matches()
}
