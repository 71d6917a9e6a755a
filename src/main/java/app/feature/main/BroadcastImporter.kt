package app.feature.main

import app.data.remote.comment.VideoApi
import app.feature.feed.mvp.MainScreenTab
import app.feature.feed.mvp.MainScreenViewModel
import app.model.data.Result
import app.model.response.ActInfoResponse
import app.session.SessionManager
import biz.i20.fire_android.feature.main.Mode
import biz.i20.fire_android.feature.main.Section
import h.b.n_2

class BroadcastImporter(
    private val sectionInteractors: List<MainScreenViewModel>,
    private val actService: VideoApi,
    private val userManager: SessionManager
) : MainScreenView {

    /**
     * Subject backing observeFeed(); each fetch outcome, success or error, is pushed here instead
     * of ending the stream.
     */
    private val actImportedSubject = h.b.l0.a.d<Result<ActInfoResponse>>()

    override fun observeState(): n_2<Unit> {
        // Combines the university-click streams of every section interactor into one stream.
        val modeClicks = f.b.a.g_2.G(sectionInteractors)
            .o(MainScreenViewModel::observeUniversityClicks)
            .U()
        return n_2.merge(modeClicks)
    }

    /**
     * The importer counts as active only while a user is logged in.
     */
    override fun isActive() = userManager.isLoggedIn

    override fun observeFeed(): n_2<Result<ActInfoResponse>> = actImportedSubject.hide()

    override fun setModeAndSection(mode: Mode, section: Section) {
        // Only the first interactor whose isTabActive matches the tab is told it was reselected;
        // none is told if nothing matches.
        findSectionInteractor(MainScreenTab(mode, section)).b(MainScreenViewModel::notifyReselected)
    }

    fun findSectionInteractor(tab: MainScreenTab): f.b.a.f_2<MainScreenViewModel> =
        f.b.a.g_2.G(sectionInteractors).e { it.isTabActive(tab) }
        .g()

    // Loads the act behind the url and publishes the outcome to observeFeed()
    override fun showMessage(url: String) {
        // Failures become Result.error on the subject, so observeFeed() subscribers keep receiving
        // later imports.
        actService.fetchVideoByUrl(url)
            .w(h.b.k0.a.b())
            .m { actService.fetchStream(url) }
            .u({act ->
                actImportedSubject.onNext(Result.success(act))
            }, { e ->
                actImportedSubject.onNext(Result.error(e))
            })

    }
}
