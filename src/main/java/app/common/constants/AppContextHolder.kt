package app.common.constants

import android.content.Context

/**
 * Process-wide holder for one Context, set through attach().
 */
object AppContextHolder {

    private var context: Context? = null

    // Fails if attach() has not been called yet.
    fun requireContext(): Context = context!!

    /**
     * A null argument clears the stored context.
     */
    fun attach(context: Context?) {
        this.context = context
    }
}
