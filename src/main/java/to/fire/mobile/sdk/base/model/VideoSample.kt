package to.fire.mobile.sdk.base.model

/**
 * Special model for every [VideoQuality] option.
 *
 * @param videoQuality is an available [VideoQuality] option.
 * @param url of the current [VideoQuality] option.
 */
data class VideoSample(val videoQuality: VideoQuality, val url: String)
