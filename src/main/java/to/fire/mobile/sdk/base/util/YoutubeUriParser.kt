package to.fire.mobile.sdk.base.util

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object YoutubeUriParser {
    var YOUTUBE_URL_PATTERN = Pattern.compile(
            "^(?:http(?:s)?:\\/\\/)?(?:www\\.)?(?:m\\.)?(?:youtu\\.be\\/|youtube\\.com\\/(?:(?:watch)?\\?(?:.*&)?v(?:i)?=|(?:embed|v|vi|user)\\/))([^\\?&\\\"'>]+)")

    /**
     * lookingAt() requires the URL to start with a fit to the pattern, and a blank string is rejected
     * before matching.
     */
    fun isYoutubeVideoUrl(url: String): Boolean {
        return url.isNotBlank() && YoutubeUriParser.match(url).lookingAt()
    }

    /**
     * find() accepts a match at the start of the URL. Group 1 holds the characters after the
     * prefix, up to ?, &, a quote or >.
     */
    @JvmStatic
    fun getYoutubeVideoId(url: String): String? {
        val matcher = match(url)
        return if (matcher.find()) matcher.group(1) else null
    }

    private fun match(url: String): Matcher {
        return YOUTUBE_URL_PATTERN.matcher(url)
    }
}
