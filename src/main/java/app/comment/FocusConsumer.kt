/*
 * Wraps a lambda as an RxJava Consumer of focus flags.
 */
package app.comment

import io.reactivex.functions.Consumer

class FocusConsumer(
    val function: (Boolean) -> Unit
) : Consumer<Boolean> {

    override fun accept(focus: Boolean) = function(focus)
}
