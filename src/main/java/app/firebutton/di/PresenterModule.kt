/*
 * Dagger module that builds the fire button component interactor from an injected Clock and binds
 * that implementation type as both FireButtonView and SubItemPresenter. No scope is declared here,
 * so this module alone does not make the two bindings share an instance.
 */
package app.firebutton.di

import app.animation.Clock
import fireButton.view.FireButtonView
import fireButton.view.SubItemPresenter
import dagger.Module
import dagger.Provides
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentInteractorImpl

@Suppress("unused")
@Module
class PresenterModule {

    @Provides
    fun provideInteractor(timeProvider: Clock): FireButtonComponentInteractorImpl {
        return FireButtonComponentInteractorImpl(timeProvider)
    }

    @Provides
    fun provideFireButtonView(impl: FireButtonComponentInteractorImpl): FireButtonView {
        return impl
    }

    @Provides
    fun provideEmojiView(impl: FireButtonComponentInteractorImpl): SubItemPresenter {
        return impl
    }
}
