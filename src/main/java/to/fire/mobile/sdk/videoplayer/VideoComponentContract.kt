/*
 * Defines the commands the video component emits to control playback and progress listening.
 */
package to.fire.mobile.sdk.videoplayer

interface VideoComponentContract {
    enum class VideoComponentEvent {
        PLAY,
        PAUSE,
        START_LISTEN_VIDEO_PROGRESS,
        STOP_LISTEN_VIDEO_PROGRESS
    }
}
