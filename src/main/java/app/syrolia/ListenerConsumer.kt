package app.syrolia

import h.b.e0.g_2
import j.i.b.l_2

/**
 * Forwards every consumed value to the wrapped l_2 lambda unchanged.
 */
class ListenerConsumer(private val lambda: l_2) : g_2 {

    override fun b(t: Any?) {
        lambda.d(t)
    }

}
