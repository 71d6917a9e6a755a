package app.data.remote.comment

import com.annimon.stream.function.Function

/**
 * Adapts a Kotlin lambda to the Function interface. Values go through untyped, so callers must cast the
 * result themselves.
 */
class FunctionWrapper(
        private  val function: (items: Any?) -> Any?
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return function(t)
    }

}
