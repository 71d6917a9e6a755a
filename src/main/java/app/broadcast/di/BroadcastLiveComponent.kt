/*
 * Describes the live-broadcast graph: it exposes the comment field, fire button and live-broadcast
 * presenters, and its nested builder collects the broadcast id and the external components those
 * presenters are built from.
 */
package app.broadcast.di

import app.broadcast.di2.BroadcastComponent as BrileTixComponent
import app.commentfield.CommentFieldComponent
import app.firebutton.di.PresenterProvider
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter

interface BroadcastLiveComponent {

    val commentFieldPresenter: CommentFieldPresenter

    val fireButtonPresenter: FireButtonComponentPresenter

    val broadcastLivePresenter: BroadcastLivePresenter

    /**
     * Each setter returns the builder so calls can be chained before build(); the supplied
     * components and Int id match parameters that BroadcastLiveModule's providers take.
     */
    interface BroadcastLiveComponentBuilder {

        fun setCommentFieldComponent(commentFieldComponent: CommentFieldComponent): BroadcastLiveComponentBuilder

        fun setFireButtonComponent(fireButtonComponent: PresenterProvider): BroadcastLiveComponentBuilder

        fun setBroadcastId(broadcastId: Int): BroadcastLiveComponentBuilder

        fun setBrileTixComponent(brileTixComponent: BrileTixComponent): BroadcastLiveComponentBuilder

        fun build(): BroadcastLiveComponent
    }
}
