/*
 * Forwards each value, null included, to the wrapped lambda.
 */
package app.video

import io.reactivex.functions.Consumer

class VideoConsumer(private val lambda: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        lambda(t)
    }

}
