/*
 * Binds TitleProvider to CheckUpdateWatcherImpl. The watcher is built from the Router, Foreground,
 * PreferenceStore and ApiService that Dagger injects, and they are passed to its constructor in
 * that order.
 */
package app.di.module

import app.animation.Foreground
import app.api.ApiService
import app.feature.share.api.TitleProvider
import app.prefs2.PreferenceStore
import biz.i20.fire_android.base.core.util.CheckUpdateWatcherImpl
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router

@Module
class UpdateModule {

    @Provides
    fun createCheckUpdateWatcher(
        router: Router,
        foreground: Foreground,
        crudPref: PreferenceStore,
        fireApi: ApiService
    ): TitleProvider {

        return CheckUpdateWatcherImpl(
            router,
            foreground,
            crudPref,
            fireApi
        )
    }
}
