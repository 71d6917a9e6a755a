package app.video

import f.b.a.h.g_2
import j.i.b.l_2

/**
 * Forwards a Long callback to the lambda; the value is boxed on the way.
 */
class VideoLongCallbackAdapter(private val function: l_2) : g_2 {

    override fun a(value: Long) {
        function.d(value)
    }

}
