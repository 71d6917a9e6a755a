package app.video

import h.b.e0.g_2
import j.i.b.l_2

/**
 * Adapts an l_2 lambda to g_2 by forwarding each consumed value.
 */
class LambdaConsumerF(private val lambda: l_2) : g_2 {

    override fun b(t: Any?) {
        lambda.d(t)
    }

}
