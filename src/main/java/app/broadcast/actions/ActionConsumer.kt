/*
 * Adapts a Kotlin lambda to an RxJava Consumer and passes each item straight through.
 */
package app.broadcast.actions

import io.reactivex.functions.Consumer

class ActionConsumer(val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
