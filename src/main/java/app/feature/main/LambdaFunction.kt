package app.feature.main

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin lambda to the Function interface; results may be null.
 */
class LambdaFunction<T, R>(private val function: (T) -> R?) : Function<T, R?> {

    override fun apply(value: T & Any): R? {
        return function.invoke(value)
    }
}
