/*
 * Describes the online-broadcast graph, exposing presenters for the comment field, video player,
 * comments list, fullscreen fire button and the online screen itself. Its nested builder collects
 * the broadcast id and five external components, whose parts the online module unwraps into those
 * presenters and into the online interactor.
 */
package app.broadcast.di

import app.broadcast.di2.BroadcastComponent as BrileTixComponent
import app.commentfield.CommentFieldComponent
import app.comments.di.CommentsListComponent
import app.firebutton.di.PresenterProvider
import app.video.di.VideoComponent
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter

interface BroadcastOnlineComponent {

    val commentFieldPresenter: CommentFieldPresenter

    val videoPresenter: VideoComponentPresenter

    val commentsPresenter: CommentsComponentPresenter

    val fullscreenFireButtonPresenter: FullscreenFireButtonPresenter

    val onlinePresenter: BroadcastOnlinePresenter

    /**
     * Each setter returns the builder for chaining; unlike the live builder it also takes video
     * player and comments list components.
     */
    interface BroadcastOnlineComponentBuilder {

        fun setCommentFieldComponent(commentFieldComponent: CommentFieldComponent): BroadcastOnlineComponentBuilder

        /**
         * Here the fire button component supplies the fullscreen fire button presenter rather than
         * the inline component presenter.
         */
        fun setFireButtonComponent(fireButtonComponent: PresenterProvider): BroadcastOnlineComponentBuilder

        fun setBroadcastId(broadcastId: Int): BroadcastOnlineComponentBuilder

        fun setVideoPlayerComponent(videoPlayerComponent: VideoComponent): BroadcastOnlineComponentBuilder

        fun setCommentsListComponent(commentsListComponent: CommentsListComponent): BroadcastOnlineComponentBuilder

        fun setBrileTixComponent(brileTixComponent: BrileTixComponent): BroadcastOnlineComponentBuilder

        fun build(): BroadcastOnlineComponent
    }
}
