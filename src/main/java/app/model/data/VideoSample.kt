/*
 * Pairs a video quality with its URL as a value type; two samples are equal only when both the
 * quality and the URL match.
 */
package app.model.data

import to.fire.mobile.sdk.base.model.VideoQuality

class VideoSample(
    val videoQuality: VideoQuality,
    val url: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoSample) return false

    if (videoQuality != other.videoQuality) return false
    if (url != other.url) return false

    return true
  }

  /**
   * The hash combines quality and then URL, the same fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = videoQuality.hashCode()
    result = 31 * result + url.hashCode()
    return result
  }

  override fun toString(): String {
    return "VideoSample(videoQuality=$videoQuality, url=$url)"
  }
}
