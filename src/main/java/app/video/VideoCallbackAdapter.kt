package app.video

import com.annimon.stream.function.Consumer

/**
 * Forwards the Consumer callback value, nullable, to the Function1 lambda.
 */
class VideoCallbackAdapter(private val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(value: Any?) {
        function(value)
    }

}
