/*
 * Runs the wrapped no-argument lambda on each onTouchUp call.
 */
package app.syrolia

import app.syrolia.progress.OnTouchUpListener

class VoidCallbackAdapter(private val function: () -> Unit) : OnTouchUpListener {

    override fun onTouchUp() {
        function.invoke()
    }

}
