package app.broadcast

import f.c.a.f_2
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

/**
 * View contract that shows the current broadcast screen mode.
 */
interface BrileTixView : f_2 {

  fun showScreenMode(mode: BroadcastScreenMode)
}
