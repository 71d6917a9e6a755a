package app.video

import h.b.e0.g_2
import j.i.b.l_2

/**
 * Consumes values by handing each one straight to the wrapped lambda.
 */
class VideoConsumer(private val lambda: l_2) : g_2 {

    override fun b(t: Any?) {
        lambda.d(t)
    }

}
