/*
 * Reads the primary clip of the system clipboard, returning the first item's text or an empty
 * string, and checks its MIME type.
 */
package app.rx.tracking

import android.content.ClipboardManager

open class ClipboardReader(private val manager: ClipboardManager)
{

	open fun readText(): String = 	manager.primaryClip?.getItemAt(0)?.text?.toString() ?: ""

	fun hasMimeType(mimeType: String) = manager.hasPrimaryClip() && manager.primaryClipDescription!!.hasMimeType(mimeType)


}
