/*
 * Declares the Dagger graph for one act screen. It hands out the screen's presenters and injects
 * ReportPresenter. Its builder takes the act id plus sibling components, and ActModule reads parts
 * from those components.
 */
package app.act.di

import app.act.ActRoutingPresenter
import app.report.ReportPresenter
import app.comments.di.CommentsListComponent
import app.commentfield.CommentFieldComponent
import app.firebutton.di.PresenterProvider
import app.syrolia.di.SyroliaComponent
import app.video.di.VideoComponent
import biz.i20.fire_android.feature.actscreen.ActPresenter
import dagger.BindsInstance
import dagger.Component
import to.fire.mobile.sdk.commentfield.CommentFieldPresenter
import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter
import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter
import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter

interface ActComponent {

    fun getActPresenter(): ActPresenter

    fun getComments(): CommentsComponentPresenter

    fun getSyrolia(): SyroliaComponentPresenter

    fun getFullscreenFireButton(): FullscreenFireButtonPresenter

    fun getCommentField(): CommentFieldPresenter

    fun getRoutingPresenter(): ActRoutingPresenter

    fun getVideo(): VideoComponentPresenter

    /**
     * Members injection: fills ReportPresenter's injectable fields from this graph.
     */
    fun inject(presenter: ReportPresenter)

    @Component.Builder
    interface Builder {

        // Binds the act id as a plain Int, so any unqualified Int request in the graph receives
        // this value.
        @BindsInstance
        fun actId(actId: Int): ActComponent.Builder

        // Call this after the setters; if a required input is missing, Dagger's build fails.
        fun build(): ActComponent

        fun videoPlayer(videoPlayer: VideoComponent): ActComponent.Builder

        fun syrolia(syrolia: SyroliaComponent): ActComponent.Builder

        fun fireButton(fireButton: PresenterProvider): ActComponent.Builder

        fun commentsList(commentsList: CommentsListComponent): ActComponent.Builder

        fun commentField(commentField: CommentFieldComponent): ActComponent.Builder
    }
}
