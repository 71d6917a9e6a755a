/*
 * Dagger subcomponent for the broadcast screen, built from ScreenModule. It hands out both
 * presenters and the status provider, exposes builders for the online and live child components,
 * and can inject a BroadcastScreenPresenter.
 */
package app.broadcast.screen.di

import app.broadcast.di.BroadcastLiveComponent
import app.broadcast.di.BroadcastOnlineComponent
import app.broadcast.status.BroadcastStatusActions
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter
import dagger.Subcomponent
import to.fire.mobile.sdk.briletix.BrileTixPresenter

@Subcomponent(
    modules = [
        ScreenModule::class]
)
interface ScreenComponent {

    fun presenter(): BroadcastScreenPresenter

    fun switcherPresenter(): BrileTixPresenter

    fun statusProvider(): BroadcastStatusActions

    /**
     * This returns the online child builder; switcherComponent below returns the live one.
     */
    fun navigation(): BroadcastOnlineComponent.BroadcastOnlineComponentBuilder

    fun switcherComponent(): BroadcastLiveComponent.BroadcastLiveComponentBuilder

    fun inject(presenter: BroadcastScreenPresenter)
}
