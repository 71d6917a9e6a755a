/*
 * Presenter for the main screen that tracks the current mode, builds that mode's section list for
 * the view and turns a typed or received link into an act import. The constructor injects
 * dependencies, subscribes to the interactor's feed and state streams, then switches to COMMON.
 * Each URL change is checked through LinkInteractor to drive the view's refreshing indicator. A
 * successful import navigates to the act screen and clears the stored URL. onFirstViewAttach adds
 * the link-stream dialog and a refresh on each login-state emission.
 */
package biz.i20.fire_android.feature.main

import biz.i20.fire_android.application.FireApplication
import app.settings.PrefsClipboard
import app.di.eula.EulaInteractor
import app.domain.link.LinkInteractor
import biz.i20.fire_android.feature.main.Mode.COMMON
import biz.i20.fire_android.feature.main.Section.SPECIAL
import biz.i20.fire_android.feature.main.Section.SPECIAL_LOGGED_OUT
import app.model.response.ActInfoResponse as Act
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.dialog.BaseRxPresenter
import app.feature.main.MainScreenView
import app.feature.main.SectionsView
import app.session.SessionManager
import app.animation.AppUtils
import ru.terrakok.cicerone.Router
import timber.log.Timber

class MainScreenPresenter : BaseRxPresenter<SectionsView>() {

    @Inject lateinit var router: Router
    @Inject lateinit var eulaInteractor: EulaInteractor
    @Inject lateinit var receivedLinksInteractor: LinkInteractor
    @Inject lateinit var userManager: SessionManager
    @Inject lateinit var clipboard: PrefsClipboard
    @Inject lateinit var mainScreenInteractor: MainScreenView

    private var url: String = ""
    /**
     * Stays null until the first loadSections, so changeMode's comparison against it lets the
     * initial COMMON switch through while re-selecting the current mode does nothing.
     */
    private var mode: Mode? = null

    init {
        // Injection must run before the subscriptions below, because they read the lateinit
        // mainScreenInteractor and would throw UninitializedPropertyAccessException otherwise.
        FireApplication.getAppComponent().injectMainScreen(this)
        subscribeToActImporting().connect()
        subscribeToOstrovTab().connect()
        changeMode(COMMON)
    }

    fun reloadUrl() {
        showUrl()
    }

    fun onUrlChanged(url: CharSequence) {
        this.url = url.toString()
        handleReceivedLink()
    }

    fun addReceivedLink(url: String?) {
        receivedLinksInteractor.submitLink(url!!, false)
    }

    fun loadSections(section: Mode?) {
        mode = section
        // The list is copied into a new ArrayList so that inserting the extra section leaves the
        // mode's own list untouched. In COMMON with permission it becomes SPECIAL followed by the
        // mode's sections. Without permission, SPECIAL_LOGGED_OUT is appended last.
        val sections = ArrayList(section!!.sections())
        if (section == COMMON) {
            if (userManager.hasPermission()) {
                sections.add(0, SPECIAL)
            } else {
                sections.add(SPECIAL_LOGGED_OUT)
            }
        }
        viewState!!.run {
            showMode(section)
            showSections(sections)
        }
    }

    fun refreshIfLoggedIn() {
        if (userManager.hasPermission()) {
            viewState!!.showLoadingIndicator()
            // Reloads whatever mode is currently stored, so a login refresh keeps the user in the
            // mode they were in.
            loadSections(mode)
        }
    }

    fun onModeSelected(mode: Mode) {
        changeMode(mode)
    }

    fun changeMode(newMode: Mode, force: Boolean = false) {
        if (mode != newMode) {
            // Modes other than COMMON open only when the interactor allows it, otherwise authorization is shown
            when {
                newMode == COMMON -> loadSections(newMode)
                mainScreenInteractor.isActive -> loadSections(newMode)
                else -> router.navigateTo("AUTHORIZATION")
            }
        }
    }

    fun selectSection(section: Section) {
        mainScreenInteractor.setModeAndSection(mode, section)
    }

    fun openProfile() {
        router.navigateTo("PROFILE")
    }

    fun submitUrl() {
        // A blank URL only shows the empty state and sends nothing to the interactor.
        if (AppUtils.isBlank(url)) {
            viewState!!.showEmptyState()
        } else {
            viewState!!.showLoadingIndicator()
            mainScreenInteractor.showMessage(url)
        }
    }

    fun pasteFromClipboard(data: String) {
        // Only plain-text clips are read, and the text is submitted with true as the second
        // argument, whereas addReceivedLink passes false.
        if (clipboard.hasMimeType("text/plain")) {
            clipboard.readText()?.let {
                receivedLinksInteractor.submitLink(it, true)
            }
        }
    }

    fun openSearchResult() {
        router.navigateTo("SEARCH_RESULT")
    }

    fun showUrl() {
        viewState!!.run {
            showAddContentDialog(url)
            handleReceivedLink()
        }
    }

    fun handleReceivedLink() {
        val view = viewState

        // For a valid link, checkLink's result sets the refreshing indicator on the main thread,
        // and an error is logged and clears it. For any other link, the clear is posted to the
        // main thread, so the view is touched from there whichever thread called.
        if (receivedLinksInteractor.isLinkValid(url)) {
            receivedLinksInteractor.checkLink(url)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { enabled -> view!!.setRefreshing(enabled) },
                            {
                                Timber.e(it)
                                view!!.setRefreshing(false)
                            }
                    )
        } else {
            AndroidSchedulers.mainThread().scheduleDirect {
                view!!.setRefreshing(false)
            }
        }
    }

    fun subscribeToActImporting(): Disposable {
        return mainScreenInteractor.observeFeed()
                .compose(responseTransformer<Act> { viewState!!.hideLoadingIndicator() })
                .subscribe({
                    onActImported(it)
                }, { Timber.e(it) })
    }

    fun subscribeToOstrovTab(): Disposable {
        return mainScreenInteractor.observeState()
                .subscribe { viewState!!.openOstrovTab() }
    }

    fun onActImported(act: Act) {
        router.navigateTo("ACT_SCREEN", act.act!!.actId)
        // The URL is cleared after navigating, so a later reload or submit does not reuse the
        // imported link.
        url = ""
    }

    fun subscribeToShowImportActDialog() {
        receivedLinksInteractor.linkStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState!!::showAddContentDialog, { Timber.e(it) })
                .connect()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToShowImportActDialog()
        refreshIfLoggedIn()
        // Each login-state emission calls refreshIfLoggedIn, which does nothing unless the user
        // now has permission.
        userManager.observeLoggedIn().subscribe({
            refreshIfLoggedIn()
        }, { Timber.e(it) })
                .connect()
    }
}
