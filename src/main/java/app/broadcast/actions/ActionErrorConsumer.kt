/*
 * Adapts a lambda to an RxJava Consumer of Throwable and forwards each error, including null,
 * unchanged.
 */
package app.broadcast.actions

import io.reactivex.functions.Consumer

class ActionErrorConsumer(val function: (Any?) -> Unit) : Consumer<Throwable?> {

    override fun accept(t: Throwable?) {
        function(t)
    }
}
