/*
 * Logs a throwable at error level through Timber, as an onError handler.
 */
package biz.i20.fire_android.feature.broadcast.screen

import timber.log.Timber

object ErrorLoggerB {
    fun e(t: Throwable) {
        Timber.e(t)
    }
}
