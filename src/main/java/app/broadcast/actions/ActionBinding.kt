package app.broadcast.actions

import f.c.a.f_2

/**
 * View contract; setTitle takes an Int rather than a String.
 */
interface ActionBinding : f_2 {

    fun showMessage(text: String)

    fun setTitle(title: Int)

    fun close()

    fun reload()

    fun hideKeyboard()

    fun setEnabled(enabled: Boolean)
}
