package app.api

import f.b.a.h.e_2

/**
 * Wraps a Kotlin lambda as e_2 so it can be passed to BaseApiClient.execute.
 */
class FunctionAdapter<T : Any?, R : Any?>(
    val function: (T) -> R
) : e_2<T, R> {

    override fun apply(item: T): R = function(item)
}
