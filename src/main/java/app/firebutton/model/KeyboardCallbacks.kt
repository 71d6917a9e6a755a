package app.firebutton.model

/**
 * Callbacks invoked when the keyboard opens or closes.
 */
interface KeyboardCallbacks {
    fun onKeyboardOpened()
    fun onKeyboardClosed()
    /** Posts a label with this emoji tag on the current broadcast. */
    fun heartRateEmojiReleased(emojiTag: String)
}
