/*
 * Passes each Int given to a(value) on to the wrapped lambda, boxed.
 */
package app.video

import app.player.g_2

class VideoIntCallbackAdapterB(private val function: (Any?) -> Unit) : g_2.a {

    override fun a(value: Int) {
        function(value)
    }

}
