/*
 * Dagger bindings for the EULA feature: the interactor is built from Context and AppPrefs, and
 * LocalStore from Context alone. Neither is scoped, so each injection creates a new object.
 */
package app.di.module

import android.content.Context
import app.di.eula.EulaInteractor
import app.remote.local.LocalStore
import app.remote.local.LocalStoreImpl
import app.settings.AppPrefs
import biz.i20.fire_android.feature.eula.EulaInteractorImpl
import dagger.Module
import dagger.Provides

@Module
class EulaModule {

    @Provides
    fun createEulaInteractor(
        context: Context,
        appPreferenceService: AppPrefs
    ): EulaInteractor = EulaInteractorImpl(context, appPreferenceService)

    @Provides
    fun createEulaPreferences(context: Context): LocalStore = LocalStoreImpl(context)
}
