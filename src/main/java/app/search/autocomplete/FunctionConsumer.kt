/*
 * Adapts a Kotlin lambda to RxJava's Consumer, for places where an interface instance is required.
 */
package app.search.autocomplete

import io.reactivex.functions.Consumer

class FunctionConsumer<T : Any>(
    val function: (T) -> Unit
) : Consumer<T> {
    override fun accept(item: T) {
        function(item)
    }
}
