/*
 * Boxes each Int from the IntConsumer and passes it to the lambda.
 */
package app.video

import com.annimon.stream.function.IntConsumer

class VideoIntCallbackAdapter(private val function: (Any?) -> Unit) : IntConsumer {

    override fun accept(value: Int) {
        function(value)
    }

}
