/*
 * Adapts a lambda to an RxJava Function; if the lambda returns null, the !! throws
 * NullPointerException.
 */
package app.broadcast.actions

import io.reactivex.functions.Function

class ActionMapper(val function: (Any?) -> Any?) : Function<Any?, Any?> {

    override fun apply(t: Any): Any = function(t)!!
}
