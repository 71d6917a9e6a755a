/*
 * Turns a lambda into an RxJava Function that returns the callback's result for each input.
 */
package app.data.remote.comment

import io.reactivex.functions.Function

class ResultMapper(private val callback: (Any?) -> Any?) : Function<Any?, Any?> {

    override fun apply(userComment: Any): Any? {
        return callback(userComment)
    }
}
