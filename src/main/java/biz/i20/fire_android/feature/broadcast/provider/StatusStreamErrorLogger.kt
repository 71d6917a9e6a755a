/*
 * Logs each error from the status polling stream through Timber before a retry is scheduled.
 */
package biz.i20.fire_android.feature.broadcast.provider

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs errors in status stream
 */
object StatusStreamErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
