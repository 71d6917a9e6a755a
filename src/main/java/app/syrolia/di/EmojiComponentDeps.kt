/*
 * Exposes a PageSource, the type SyroliaModule.provideInteractor takes to build its interactor.
 */
package app.syrolia.di

import app.session.PageSource

interface EmojiComponentDeps {

    fun emojiService(): PageSource

}
