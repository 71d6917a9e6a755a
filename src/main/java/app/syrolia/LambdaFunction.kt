package app.syrolia

import io.reactivex.functions.Function

/**
 * Adapts a Function1 lambda to Function; the lambda's return value becomes the mapped result.
 */
class LambdaFunction(private val lambda: (Any?) -> Any?) : Function<Any?, Any?> {

    override fun apply(t: Any): Any? {
        return lambda.invoke(t)
    }

}
