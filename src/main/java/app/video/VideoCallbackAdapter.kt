package app.video

import f.b.a.h.d_2
import j.i.b.l_2

/**
 * Forwards the d_2 callback value, nullable, to the l_2 lambda.
 */
class VideoCallbackAdapter(private val function: l_2) : d_2 {

    override fun b(value: Any?) {
        function.d(value)
    }

}
