/*
 * RxJava Consumer that forwards every accepted value to the callback it was built with.
 */
package app.data.remote.comment.hook

import io.reactivex.functions.Consumer

class MessageConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(result: Any?) = callback(result)
}
