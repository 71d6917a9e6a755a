/*
 * Decides whether a video link is usable and publishes accepted links to subscribers. Validation
 * goes through ReceivedVideoLinksRepository. submitLink pushes qualifying links into a
 * BehaviorSubject and saves them as the stored link, and linkStream exposes that subject
 * read-only. checkLink confirms YouTube links with an oEmbed request, accepts Vimeo links on their
 * pattern alone, and answers false for anything else.
 */
package app.domain.link

import app.animation.VimeoLinks
import to.fire.mobile.sdk.base.util.YoutubeUriParser as YoutubeLinks
import app.api.YoutubeApi
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

class LinkInteractorImpl(
    private val receivedVideoLinksRepository: ReceivedVideoLinksRepository,
    private val youtubeApi: YoutubeApi
) : LinkInteractor {

    /**
     * Replays the latest submitted link to each new subscriber.
     */
    private val showImportActDialogSubject = BehaviorSubject.create<String>()

    override fun isLinkValid(link: String): Boolean {
        return receivedVideoLinksRepository.isLinkValid(link)
    }

    override fun linkStream(): Observable<String?> {
        return showImportActDialogSubject.hide()
    }

    /**
     * Emits the link before saving it. With resubmit false every valid link is emitted; with
     * resubmit true a link equal to the stored one is skipped, so submitting the saved link again
     * does nothing.
     */
    override fun submitLink(link: String, resubmit: Boolean) {
        if (isLinkValid(link) && (!receivedVideoLinksRepository.hasVideo(link) || !resubmit)) {
            showImportActDialogSubject.onNext(link)
            receivedVideoLinksRepository.saveLink(link)
        }
    }

    override fun checkLink(link: String): Single<Boolean> {

        return when {
            !isLinkValid(link) -> {
                Single.just(false)
            }

            // Any successful oEmbed reply maps to true, and any error maps to false.
            YoutubeLinks.isYoutubeVideoUrl(link) -> {
                youtubeApi
                    .fetchOembed(link)
                    .map(LinkHasVideoMapper)
                    .onErrorReturn(LinkErrorMapper)
            }

            VimeoLinks.isVimeoLink(link) -> {
                // isVimeoLink already returned true to reach this branch, so this emits true with
                // no network call.
                Single.just(VimeoLinks.isVimeoLink(link))
            }

            else -> {
                Single.just(false)
            }
        }
    }

    private object LinkHasVideoMapper : Function<JsonObject, Boolean> {

        override fun apply(t: JsonObject): Boolean = true
    }

    private object LinkErrorMapper : Function<Throwable, Boolean> {

        override fun apply(t: Throwable): Boolean = false
    }
}
