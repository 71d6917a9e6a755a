/*
 * Adapts a Kotlin lambda taking T to a Consumer of nullable T.
 */
package app.feature.main

import io.reactivex.functions.Consumer

class LambdaConsumerAlt<T>(private val function: (T) -> Unit) : Consumer<T?> {

    override fun accept(value: T?) = function.invoke(value as T)

}
