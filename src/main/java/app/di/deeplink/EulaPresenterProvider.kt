package app.di.deeplink

/**
 * Supplies a DeepLinkPresenter and leaves to the implementer how it is built.
 */
interface EulaPresenterProvider {
    fun providePresenter(): DeepLinkPresenter
}
