/*
 * Wraps a lambda as a ResultCallback, passing each result through unchanged.
 */
package app.act

import app.callback.ResultCallback

class FunctionHandler(private val function: (Any) -> Unit) : ResultCallback<Any> {

    override fun accept(result: Any) {
        function(result)
    }
}
