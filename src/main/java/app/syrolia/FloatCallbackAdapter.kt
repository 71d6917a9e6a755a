package app.syrolia

import app.syrolia.progress.OnProgressChangedListener
import j.i.b.l_2

/**
 * Bridges progress changes to an l_2 lambda; the Float is passed through boxed.
 */
class FloatCallbackAdapter(private val function: l_2) : OnProgressChangedListener {

    override fun onProgressChanged(value: Float) {
        function.d(value)
    }

}
