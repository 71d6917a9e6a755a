/*
 * MVP view contract that receives the broadcast screen mode to display.
 */
package app.broadcast

import com.arellomobile.mvp.MvpView
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

interface BrileTixView : MvpView {

  fun showScreenMode(mode: BroadcastScreenMode)
}
