/*
 * Adapts a lambda to an RxJava Consumer; each accepted result is passed to the callback as it is.
 */
package app.data.remote.comment

import io.reactivex.functions.Consumer

class ResultConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(result: Any?) {
        callback(result)
    }
}
