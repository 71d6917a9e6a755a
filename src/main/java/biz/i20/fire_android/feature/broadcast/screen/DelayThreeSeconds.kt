/*
 * Blocks the calling thread for three seconds, which is why disableFireButtonsBriefly runs it on
 * an io thread.
 */
package biz.i20.fire_android.feature.broadcast.screen

import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

object DelayThreeSeconds : Consumer<Int> {
    override fun accept(integer: Int?) {
        Thread.sleep(TimeUnit.SECONDS.toMillis(3))
    }
}
