/*
 * Reads whether the fire tooltip should show; the flag defaults to true while its key holds no
 * value.
 */
package app.prefs

import android.content.SharedPreferences
import app.prefs2.SharedPreferenceStore

class FirePreferences(preferences: SharedPreferences) : SharedPreferenceStore(preferences) {

    private val tooltipKey = "NEED_SHOW_FIRE_TOOLTIP"

    fun needShowFireTooltip(): Boolean {
        return getBooleanWithDefault(tooltipKey, true)
    }
}
