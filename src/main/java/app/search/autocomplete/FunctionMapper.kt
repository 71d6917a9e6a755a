/*
 * Adapts a Kotlin lambda to RxJava's Function, calling it once for each mapped item.
 */
package app.search.autocomplete

import io.reactivex.functions.Function

class FunctionMapper<T : Any, R : Any>(
    val function: (T) -> R
) : Function<T, R> {
    override fun apply(item: T): R {
        return function(item)
    }
}
