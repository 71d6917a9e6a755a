package app.feature.main

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to the Consumer interface, passing null values through.
 */
class LambdaConsumer<T>(private val function: (T?) -> Unit) : Consumer<T?> {

    override fun accept(value: T?) {
        function.invoke(value)
    }

}
