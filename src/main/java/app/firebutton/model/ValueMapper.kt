package app.firebutton.model

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin lambda to an RxJava Function and returns whatever the lambda returns.
 */
class ValueMapper(private val valueMapper: (Any) -> Any):
    Function<Any, Any> {
    override fun apply(list: Any): Any {
        return valueMapper(list)
    }
}
