package app.video

import com.annimon.stream.function.Consumer

/**
 * Forwards the d_2 callback value, nullable, to the l_2 lambda.
 */
class VideoCallbackAdapter(private val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(value: Any?) {
        function(value)
    }

}
