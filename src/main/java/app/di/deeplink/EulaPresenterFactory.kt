/*
 * Builds a DeepLinkPresenter that combines the alias and hash fixed at construction with the
 * services given on each call.
 */
package app.di.deeplink

import app.data.remote.comment.VideoApi
import app.di.eula.EulaInteractor
import ru.terrakok.cicerone.Router

open class EulaPresenterFactory(private val alias: String, private val basePersonalHash: String) {
    fun createPresenter(
            actService: VideoApi,
            router: Router,
            eulaInteractor: EulaInteractor
    ) = DeepLinkPresenter(alias, basePersonalHash, actService, router, eulaInteractor)
}
