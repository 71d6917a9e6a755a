/*
 * Reads the primary clip of the system clipboard as text, or checks its MIME type.
 */
package to.fire.mobile.sdk.base

import android.content.ClipboardManager

open class Clipboard(
        private val manager: ClipboardManager
) {

    /**
     * Returns an empty string when there is no clip or its first item has no text.
     */
    open fun getStringClipData(): String =
            manager.primaryClip?.getItemAt(0)?.text?.toString() ?: ""

    fun hasClipWithType(@MimeType mimeType: String): Boolean =
            manager.hasPrimaryClip() &&
                    manager.primaryClipDescription!!.hasMimeType(mimeType)

    annotation class MimeType

}
