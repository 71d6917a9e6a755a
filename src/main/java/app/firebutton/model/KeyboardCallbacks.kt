package app.firebutton.model

/**
 * Callbacks invoked when the keyboard opens or closes.
 */
interface KeyboardCallbacks {
    fun onKeyboardOpened()
    fun onKeyboardClosed()
}
