/*
 * Each time the app returns to the foreground, this asks the API for the app config, caches the
 * update dialog texts and link in preferences, and works out a target version. When there is no
 * version, it falls back to the last stored one. If that version exceeds 84, it replaces the
 * current screen with an update dialog whose fields are read back from the cache. The listener is
 * registered in init, so constructing the object is enough to start watching, and getValue returns
 * the cached link.
 */
package biz.i20.fire_android.base.core.util

import app.feature.share.api.TitleProvider
import app.api.ApiService
import app.model.response.AppConfigResponse as VersionInfo
import app.animation.Foreground
import app.prefs2.PreferenceStore

import ru.terrakok.cicerone.Router

internal class CheckUpdateWatcherImpl(
        private val router: Router,
        private val foreground: Foreground,
        private val preferences: PreferenceStore,
        private val fireApi: ApiService
) : TitleProvider {

    init {
        foreground.addListener(createListener())
    }

    override fun getValue(): String
        = preferences.getString(PREF_UPDATE_LINK)

    private fun createListener(): Foreground.Listener = object : Foreground.Listener {
        override fun onBecameBackground() {}

        // saveData runs before map, so subscribe reads the texts of this response. Example: with
        // 90 stored and a failed request, onErrorReturn gives 90 and the dialog shows the earlier
        // cached texts; with nothing stored it gives 0 and no dialog appears.
        override fun onBecameForeground() {
            // Fall back to the last stored version when the response has none or the request fails
            fireApi.getAppVersion()
                    .doOnSuccess(this@CheckUpdateWatcherImpl::saveData)
                    .map { response -> response.android?.targetApplicationVersion ?: preferences.getInt(PREV_API_VERSION_KEY, 0) }
                    .doOnSuccess { integer -> preferences.putValue(PREV_API_VERSION_KEY, integer) }
                    .onErrorReturn { preferences.getInt(PREV_API_VERSION_KEY, 0) }
                    .subscribe({ integer ->
                        // Show the update dialog when the reported version is newer than 84
                        if (84 < integer) {
                            // The dialog data comes from cached strings, not from the response, so
                            // any field missing from the response shows its last saved value;
                            // replaceScreen swaps out the current screen instead of adding one.
                            router.replaceScreen("UPDATE_APPLICATION_DIALOG", VersionInfo.AndroidConfig().apply {
                                message = updateMessage
                                title = updateTitle
                                buttonOk = updateButtonOk
                                buttonCancel = updateButtonCancel
                            })
                        }
                    }) { throwable -> timber.log.Timber.e(throwable) }
        }
    }

    /**
     * Only non-null fields overwrite the cache, and nothing is written when android is null, so
     * older texts stay in place.
     */
    private fun saveData(versionInfo: VersionInfo) {
        versionInfo.android?.let { androidConfig ->
            androidConfig.buttonCancel?.let { buttonCancel ->
                preferences.putValue(PREF_UPDATE_BUTTON_CANCEL, buttonCancel)
            }

            androidConfig.buttonOk?.let { buttonOk ->
                preferences.putValue(PREF_UPDATE_BUTTON_OK, buttonOk)
            }

            androidConfig.title?.let { title ->
                preferences.putValue(PREF_UPDATE_TITLE, title)
            }

            androidConfig.message?.let { message ->
                preferences.putValue(PREF_UPDATE_MESSAGE, message)
            }

            androidConfig.link?.let { link ->
                preferences.putValue(PREF_UPDATE_LINK, link)
            }
        }
    }

    /**
     * Each getter reads preferences on every access and keeps no copy in the object.
     */
    val updateButtonCancel: String
        get() = preferences.getString(PREF_UPDATE_BUTTON_CANCEL)

    val updateButtonOk: String
        get() = preferences.getString(PREF_UPDATE_BUTTON_OK)

    val updateTitle: String
        get() = preferences.getString(PREF_UPDATE_TITLE)

    val updateMessage: String
        get() = preferences.getString(PREF_UPDATE_MESSAGE)

    companion object {
        // This holds the last resolved target version, which onBecameForeground uses as its
        // fallback.
        private val PREV_API_VERSION_KEY = "PREF_PREV_API_VERSION"

        private val PREF_UPDATE_LINK = "PREF_UPDATE_LINK"
        private val PREF_UPDATE_MESSAGE = "PREF_UPDATE_MESSAGE"
        private val PREF_UPDATE_TITLE = "PREF_UPDATE_TITLE"
        private val PREF_UPDATE_BUTTON_OK = "PREF_UPDATE_BUTTON_OK"
        private val PREF_UPDATE_BUTTON_CANCEL = "PREF_UPDATE_BUTTON_CANCEL"
    }
}
