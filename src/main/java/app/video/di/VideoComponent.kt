/*
 * Exposes the video presenter and the playback controls object to callers.
 */
package app.video.di

import app.video.VideoControls
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter

interface VideoComponent {
    fun getPresenter(): VideoComponentPresenter
    fun getInteractor(): VideoControls
}
