/*
 * Adapts a Kotlin lambda into an RxJava Consumer of nullable values.
 */
package app.mainscreen.integration

import io.reactivex.functions.Consumer

class FunctionConsumer(
    private val function: (Any?) -> Unit
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }

}
