/*
 * Routes main-screen events between the section view models and imports a single act from a url.
 * Clicks from all view models are merged into one state stream. A mode and section pair goes to
 * the first view model that claims that tab. Imported results pass through a private subject that
 * observeFeed exposes read-only.
 */
package app.feature.main

import app.data.remote.comment.VideoApi
import app.feature.feed.mvp.MainScreenTab
import app.feature.feed.mvp.MainScreenViewModel
import app.model.data.Result
import app.model.response.ActInfoResponse
import app.session.SessionManager
import biz.i20.fire_android.feature.main.Mode
import biz.i20.fire_android.feature.main.Section
import io.reactivex.Observable

class BroadcastImporter(
    private val sectionInteractors: List<MainScreenViewModel>,
    private val actService: VideoApi,
    private val userManager: SessionManager
) : MainScreenView {

    /**
     * A PublishSubject replays nothing, so a caller sees only the results that arrive after it
     * subscribes to observeFeed.
     */
    private val actImportedSubject = io.reactivex.subjects.PublishSubject.create<Result<ActInfoResponse>>()

    override fun observeState(): Observable<Unit> {
        // Each view model gives one click stream; merging them forwards clicks from any tab as
        // they happen.
        val modeClicks = com.annimon.stream.Stream.of(sectionInteractors)
            .map(MainScreenViewModel::observeUniversityClicks)
            .toList()
        return Observable.merge(modeClicks)
    }

    override fun isActive() = userManager.isLoggedIn()

    override fun observeFeed(): Observable<Result<ActInfoResponse>> = actImportedSubject.hide()

    override fun setModeAndSection(mode: Mode, section: Section) {
        // If no view model's isTabActive matches, the Optional is empty and nothing is reselected.
        findSectionInteractor(MainScreenTab(mode, section)).ifPresent(MainScreenViewModel::notifyReselected)
    }

    fun findSectionInteractor(tab: MainScreenTab): com.annimon.stream.Optional<MainScreenViewModel> =
        com.annimon.stream.Stream.of(sectionInteractors).filter { it.isTabActive(tab) }
        .findFirst()

    // Loads the act behind the url and publishes the outcome to observeFeed()
    override fun showMessage(url: String) {
        // The result of fetchVideoByUrl is dropped and fetchStream supplies the act; a failure in
        // either call ends as Result.error.
        actService.fetchVideoByUrl(url)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap { actService.fetchStream(url) }
            .subscribe({act ->
                actImportedSubject.onNext(Result.success(act))
            }, { e ->
                actImportedSubject.onNext(Result.error(e))
            })

    }
}
