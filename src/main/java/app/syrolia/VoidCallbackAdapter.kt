package app.syrolia

import app.syrolia.progress.OnTouchUpListener
import j.i.b.a

/**
 * Bridges touch-up events, which carry no value, to a no-argument lambda.
 */
class VoidCallbackAdapter(private val function: a) : OnTouchUpListener {

    override fun onTouchUp() {
        function.a()
    }

}
