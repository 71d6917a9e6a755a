/*
 * Builds the video presenter and the interactor. A single VideoComponentInteractorImpl can be
 * handed out both as a VideoPlayerView and as VideoControls through the two as- methods, which
 * return the same instance unchanged.
 */
package app.video.di

import app.video.VideoControls
import app.video.VideoPlayerView
import to.fire.mobile.sdk.videoplayer.VideoComponentInteractorImpl
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter

class VideoComponentModule {

    /**
     * Takes the view-typed interactor, so pass it the result of asInteractor.
     */
    fun createPresenter(interactor: VideoPlayerView): VideoComponentPresenter {
        return VideoComponentPresenter(interactor)
    }

    fun createInteractor(): VideoComponentInteractorImpl {
        return VideoComponentInteractorImpl()
    }

    fun asInteractor(impl: VideoComponentInteractorImpl): VideoPlayerView {
        return impl
    }

    fun asVideoInteractor(impl: VideoComponentInteractorImpl): VideoControls {
        return impl
    }
}
