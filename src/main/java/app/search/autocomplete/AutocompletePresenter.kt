/*
 * Feed presenter that pages results for a chosen query and offers title suggestions while the user
 * types. Typed text goes into querySubject and is debounced by 500 ms. search then looks up acts
 * by tag and pushes their titles into resultsSubject, which views read through
 * autocompleteResults. setQuery instead stores the query and refreshes, so later fetchPage calls
 * page by that key.
 */
package app.search.autocomplete

import app.model.response.FeedResponse
import app.data.remote.comment.VideoApi
import app.feature.feed.FeedPresenter
import biz.i20.fire_android.network.response.FeedItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AutocompletePresenter(
    actService: VideoApi
) : FeedPresenter(actService), AutocompleteContract {

    /**
     * A PublishSubject keeps no last value, so a view that subscribes after a result was emitted
     * waits for the next one.
     */
    private val resultsSubject =
        PublishSubject.create<List<String>>()

    private val querySubject =
        PublishSubject.create<String>()

    private var query = ""
    private var disposable: Disposable? = null

    override val autocompleteResults: Observable<List<String>>
        get() = resultsSubject.hide()

    /**
     * Debounce emits only after 500 ms without new text. Three keystrokes within 300 ms therefore
     * trigger a single search, for the last text.
     */
    init {
        querySubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe(this::search)
    }

    override fun setQuery(value: String) {
        query = value
        this.refresh()
    }

    override fun fetchPage(page: Int): Observable<FeedResponse> {
        return source.observeByKey(query, page)
    }

    override fun onQueryChanged(newText: String) {
        querySubject.onNext(newText)
    }

    private fun search(text: String) {
        // Disposing the previous lookup stops an older, slower request from emitting after a newer
        // one, so the suggestions follow the latest text.
        disposable?.dispose()
        disposable = Flowable.just(text)
            .subscribeOn(Schedulers.io())

            .flatMap {
                // Empty text yields an empty list without a network call, which clears the
                // suggestions.
                if (it.isEmpty()) {
                    Flowable.just(emptyList<String>())
                } else {
                    source
                        .observeByTag(it)
                        .toFlowable(BackpressureStrategy.DROP)
                        .map(::extractActTitles)
                }
            }
            .subscribe(resultsSubject::onNext, ErrorLogger)
    }

    /**
     * Keeps only feed items whose itemType equals the ACT type value, and maps each one to its act
     * title in feed order.
     */
    private fun extractActTitles(response: FeedResponse): List<String> {
        return response
            .feedItems
            .filter { it.itemType == FeedItem.FeedItemType.ACT.type }
            .map { it.actInfo?.data }
            .map { it?.title as String }

    }

    /**
     * An error is logged and ends only that one search. The debounced query subscription stays
     * active, so the next text starts a new search.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            timber.log.Timber.e(error)
        }
    }
}
