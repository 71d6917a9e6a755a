/*
 * Contract with a single call for sending a check message.
 */
package biz.i20.fire_android.feature.firebutton.messenger

interface CheckHandheldAppMessenger {
    fun sendCheck()
}
