/*
 * Wraps a lambda as an RxJava Consumer, forwarding each value unchanged.
 */
package app.act

import io.reactivex.functions.Consumer

class FunctionConsumerTwo(private val function: (Any) -> Unit) : Consumer<Any> {

    override fun accept(result: Any) {
        function(result)
    }
}
