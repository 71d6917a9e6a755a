/*
 * Adapts a lambda to an RxJava Function; a null result from the lambda throws
 * NullPointerException.
 */
package app.broadcast.online

import io.reactivex.functions.Function

class OnlineStatusMapper(val function: (Any?) -> Any?) : Function<Any?, Any?> {

    override fun apply(t: Any): Any = function(t)!!
}
