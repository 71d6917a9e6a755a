package app.di.deeplink

import app.data.remote.comment.VideoApi
import app.di.eula.EulaInteractor
import biz.i20.fire_android.application.FireApplication
import ru.terrakok.cicerone.Router
import app.dialog.BaseRxPresenter

class DeepLinkPresenter(
        private val alias: String,
        private val basePersonalHash: String,
        private val actService: VideoApi,
        private val router: Router,
        private val eulaInteractor: EulaInteractor
) : BaseRxPresenter<com.arellomobile.mvp.MvpView>() {

    /**
     * Detaching clears the EULA entry for this alias and hash pair, so both must match the values
     * it was created with.
     */
    override fun onDetach() {
        FireApplication.getInjector().removeDeepLink(alias, basePersonalHash)
    }

    /**
     * Asks the API for the act the link's hash names (the last segment of its redirect), then opens
     * a live broadcast on its broadcast screen and any other act on the act screen.
     */
    override fun onFirstViewAttach() {
        // For example, a redirect ending in /acts/42 yields act 42. A redirect with no last
        // segment, or a non-numeric one, throws, and the error branch then logs and exits.
        actService.sendRating(alias, basePersonalHash)
                .map { android.net.Uri.parse(it.redirect).lastPathSegment!!.toInt() }
                .flatMap { actService.fetchCount(it) }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // replaceScreen takes the link screen off the back stack, so back doesn't
                    // return to it.
                    if (it.act.isLiveVideoStream()) router.replaceScreen("BROADCAST_SCREEN", it.act.actId)
                    else router.replaceScreen("ACT_SCREEN", it.act.actId)
                }, { timber.log.Timber.e(it); router.exit() })
                .let { addDisposable(it) }
    }
}
