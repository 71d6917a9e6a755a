/*
 * Enumerates video quality levels, each pairing a display label with a separate value string, e.g.
 * LARGE pairs 480p with large.
 */
package to.fire.mobile.sdk.videoplayer.player

enum class YouTubeVideoQualities(val qualityName: String, val qualityValue: String) {
    HD1080("1080p", "hd1080"),
    HD720("720p", "hd720"),
    LARGE("480p", "large"),
    MEDIUM("360p", "medium"),
    SMALL("240p", "small"),
    /**
     * Unlike the others, TINY and AUTO use the same text for label and value.
     */
    TINY("tiny", "tiny"),
    AUTO("auto", "auto");
}
