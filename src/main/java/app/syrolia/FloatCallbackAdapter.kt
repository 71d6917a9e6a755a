package app.syrolia

import app.syrolia.progress.OnProgressChangedListener

/**
 * Bridges progress changes to a Function1 lambda; the Float is passed through boxed.
 */
class FloatCallbackAdapter(private val function: (Float) -> Unit) : OnProgressChangedListener {

    override fun onProgressChanged(value: Float) {
        function.invoke(value)
    }

}
