/*
 * Adapts a Kotlin lambda into an RxJava Consumer, so a screen-mode stream can call it for each
 * emitted mode.
 */
package app.broadcast

import io.reactivex.functions.Consumer
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode

class BroadcastModeConsumer(
        val function: (BroadcastScreenMode) -> Unit
) : Consumer<BroadcastScreenMode> {

    override fun accept(t: BroadcastScreenMode) = function(t)
}
