package app.api

import com.annimon.stream.function.Function

/**
 * Wraps a Kotlin lambda as Function so it can be passed to BaseApiClient.execute.
 */
class FunctionAdapter<T : Any?, R : Any?>(
    val function: (T) -> R
) : Function<T, R> {

    override fun apply(item: T): R = function(item)
}
