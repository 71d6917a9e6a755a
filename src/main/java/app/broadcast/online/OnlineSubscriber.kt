/*
 * Adapts a lambda to an RxJava Consumer and forwards each item unchanged.
 */
package app.broadcast.online

import io.reactivex.functions.Consumer

class OnlineSubscriber(val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }
}
