package app.syrolia

import io.reactivex.functions.Consumer

/**
 * Forwards every consumed value to the wrapped Function1 lambda unchanged.
 */
class ListenerConsumer(private val lambda: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        lambda.invoke(t)
    }

}
