/*
 * Wraps a lambda as an RxJava Consumer of comment text.
 */
package app.comment

import io.reactivex.functions.Consumer

class TextConsumer(
    val function: (String) -> Unit
) : Consumer<String> {

    override fun accept(text: String) = function(text)
}
