package app.syrolia

import app.syrolia.progress.OnTouchDownListener
import j.i.b.l_2

/**
 * Bridges touch-down events to an l_2 lambda, passing the float value through.
 */
class FloatListenerAdapter(private val function: l_2) : OnTouchDownListener {

    override fun onTouchDown(value: Float) {
        function.d(value)
    }

}
