/*
 * Adapts a Kotlin function into an RxJava Consumer, discarding the function's result.
 */
package app.report

import io.reactivex.functions.Consumer

class ReportConsumer(val function: (Any?) -> Any) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }

}
