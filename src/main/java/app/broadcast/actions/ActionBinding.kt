package app.broadcast.actions

import com.arellomobile.mvp.MvpView

/**
 * View contract; setTitle takes an Int rather than a String.
 */
interface ActionBinding : MvpView {

    fun showMessage(text: String)

    fun setTitle(title: Int)

    fun close()

    fun reload()

    fun hideKeyboard()

    fun setEnabled(enabled: Boolean)
}
