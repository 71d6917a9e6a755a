/*
 * Calls a caller-set action after each page finish, once the base WebViewClient has handled the
 * event.
 */
package to.fire.mobile.sdk.base.util

import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewClientWithFinishListener : WebViewClient() {
    var onPageLoadCompleteAction: () -> Unit = { }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoadCompleteAction()
    }
}
