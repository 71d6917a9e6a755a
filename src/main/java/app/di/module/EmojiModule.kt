/*
 * Dagger bindings: EmojiRepository is backed by ApiService, and ReceivedVideoLinksRepository is
 * backed by PreferenceStore, where it keeps the last saved link under a single key.
 */
package app.di.module

import app.api.ApiService
import app.domain.link.ReceivedVideoLinksRepository
import app.domain.link.ReceivedVideoLinksRepositoryImpl
import app.emoji.EmojiRepository
import app.prefs2.PreferenceStore
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class EmojiModule {

    @Provides
    fun createEmojiRepository(fireApi: ApiService): EmojiRepository = EmojiRepositoryImpl(fireApi)

    @Provides
    fun createReceivedVideoLinksRepository(
        crudPref: PreferenceStore
    ): ReceivedVideoLinksRepository = ReceivedVideoLinksRepositoryImpl(crudPref)
}
