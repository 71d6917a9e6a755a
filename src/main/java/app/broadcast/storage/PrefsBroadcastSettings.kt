/*
 * Persists the broadcast screen mode in a private SharedPreferences file, storing the mode's
 * string form and reading it back by name.
 */
package app.broadcast.storage

import android.content.Context
import android.content.SharedPreferences
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

class PrefsBroadcastSettings(context: Context) : BroadcastSettings {

  private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  override var mode: BroadcastScreenMode
  set(screenMode) {
    // apply() writes asynchronously. The stored text comes from toString(), which fromName has to
    // accept for the value to round-trip.
    preferences.edit().putString(KEY_SCREEN_MODE, screenMode.toString()).apply()
  }

  get() {
    val modeName = preferences.getString(KEY_SCREEN_MODE, "")
    // A missing key yields an empty name, and when fromName returns null the mode falls back to
    // LIVE.
    return BroadcastScreenMode.fromName(modeName) ?: BroadcastScreenMode.LIVE
  }

  companion object {
    private const val PREFS_NAME = "BroadcastSettings"
    private const val KEY_SCREEN_MODE = "START_SCREEN_MODE"
  }
}
