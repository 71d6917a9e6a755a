package app.feature.main

import h.b.e0.g_2

/**
 * Adapts a Kotlin lambda to the g_2 consumer interface, passing null values through.
 */
class LambdaConsumer<T>(private val function: (T?) -> Unit) : g_2<T?> {

    override fun b(value: T?) {
        function.invoke(value)
    }

}
