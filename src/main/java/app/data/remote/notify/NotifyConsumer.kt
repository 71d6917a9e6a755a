/*
 * RxJava Consumer wrapper that invokes its lambda once for each value it accepts.
 */
package app.data.remote.notify

import io.reactivex.functions.Consumer

class NotifyConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(result: Any?) = callback(result)
}
