/*
 * Dependency graph entry points exposing the mode reader, the presenter and the broadcast
 * settings.
 */
package app.broadcast.di2

import app.broadcast.BroadcastModeReader
import to.fire.mobile.sdk.briletix.BrileTixPresenter
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings

interface BroadcastComponent {

  fun getInteractor(): BroadcastModeReader

  fun getPresenter(): BrileTixPresenter

  fun getSettings(): BroadcastSettings
}
