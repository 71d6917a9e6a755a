package app.syrolia

import h.b.e0.o_2
import j.i.b.l_2

/**
 * Adapts an l_2 lambda to o_2; the lambda's return value becomes the mapped result.
 */
class LambdaFunction(private val lambda: l_2) : o_2 {

    override fun apply(t: Any?): Any? {
        return lambda.d(t)
    }

}
