/*
 * Ties each supported video resolution to its text label, which toString returns so that a
 * constant prints as its label.
 */
package to.fire.mobile.sdk.base.model

enum class VideoQuality (val quality: String) {
    Q_240P("240p"),
    Q_360P("360p"),
    Q_480P("480p"),
    Q_540P("540p"),
    Q_720P("720p"),
    Q_1080P("1080p");

    override fun toString(): String {
        return quality
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "720P" or any unlisted label returns null.
         */
        fun fromQuality(quality: String): VideoQuality? {
            return when(quality) {
                "240p" -> Q_240P
                "360p" -> Q_360P
                "480p" -> Q_480P
                "540p" -> Q_540P
                "720p" -> Q_720P
                "1080p" -> Q_1080P
                else -> null
            }
        }
    }
}
