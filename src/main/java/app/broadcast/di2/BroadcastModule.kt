/*
 * Wires the broadcast feature. Settings are backed by shared preferences, a BroadcastModeStore
 * built from them is returned as both reader and writer, and the presenter receives the writer
 * side.
 */
package app.broadcast.di2

import android.content.Context
import app.broadcast.BroadcastModeReader
import app.broadcast.BroadcastModeStore
import app.broadcast.BroadcastModeWriter
import app.broadcast.storage.PrefsBroadcastSettings
import to.fire.mobile.sdk.briletix.BrileTixPresenter
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings

class BroadcastModule {

  fun provideSettings(context: Context): BroadcastSettings = PrefsBroadcastSettings(context)

  fun provideModeStore(broadcastSettings: BroadcastSettings): BroadcastModeStore = BroadcastModeStore(broadcastSettings)

  fun providePresenter(interactor: BroadcastModeWriter): BrileTixPresenter = BrileTixPresenter(interactor)

  /**
   * The reader and writer share mode state only when both receive the same store instance.
   */
  fun provideModeWriter(impl: BroadcastModeStore): BroadcastModeWriter = impl

  fun provideModeReader(impl: BroadcastModeStore): BroadcastModeReader = impl
}
