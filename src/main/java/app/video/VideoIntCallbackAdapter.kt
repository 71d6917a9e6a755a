package app.video

import f.b.a.h.f_2
import j.i.b.l_2

/**
 * Forwards an Int callback to the lambda; the value is boxed on the way.
 */
class VideoIntCallbackAdapter(private val function: l_2) : f_2 {

    override fun a(value: Int) {
        function.d(value)
    }

}
