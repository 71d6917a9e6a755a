package app.syrolia

import app.syrolia.progress.OnTouchDownListener

/**
 * Bridges touch-down events to a Function1 lambda, passing the float value through.
 */
class FloatListenerAdapter(private val function: (Float) -> Unit) : OnTouchDownListener {

    override fun onTouchDown(value: Float) {
        function.invoke(value)
    }

}
