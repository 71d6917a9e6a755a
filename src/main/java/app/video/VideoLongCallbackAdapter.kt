/*
 * Boxes each Long from the LongConsumer and passes it to the lambda.
 */
package app.video

import com.annimon.stream.function.LongConsumer

class VideoLongCallbackAdapter(private val function: (Any?) -> Unit) : LongConsumer {

    override fun accept(value: Long) {
        function(value)
    }

}
