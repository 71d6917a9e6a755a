package app.feature.main

import h.b.e0.o_2

/**
 * Adapts a Kotlin lambda to the o_2 function interface; results may be null.
 */
class LambdaFunction<T, R>(private val function: (T) -> R?) : o_2<T, R?> {

    override fun apply(value: T): R? {
        return function.invoke(value)
    }
}
