package app.feature.main

import h.b.e0.g_2

class LambdaConsumerAlt<T>(private val function: (T) -> Unit) : g_2<T?> {

    /**
     * The unchecked cast lets a null reach a lambda declared non-null.
     */
    override fun b(value: T?) = function.invoke(value as T)

}
