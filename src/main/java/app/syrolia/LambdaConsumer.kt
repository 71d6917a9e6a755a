package app.syrolia

import h.b.e0.g_2
import j.i.b.l_2

/**
 * Adapts an l_2 lambda to the g_2 consumer interface by forwarding each value.
 */
class LambdaConsumer(private val lambda: l_2) : g_2 {

    override fun b(t: Any?) {
        lambda.d(t)
    }

}
