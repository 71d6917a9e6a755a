/*
 * Shows the OAuth authorize page in a WebView dialog and passes the returned authorization code to
 * the presenter. setupView clears cookies, enables JavaScript and loads authorizeUrl. The
 * WebViewClient shows the progress bar while each page loads and checks each navigation for the
 * redirect URI. dismissDialog implements ExternalAuthView by dismissing the dialog.
 */
package app.auth.presenter2

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.auth.AuthState
import app.dialog.BindingDialogFragment
import app.ui.binding2.WebProgressBaseBinding
import biz.i20.fire_android.feature.ostrov.University2035AuthPresenter
import to.fire.mobile.R

class ExternalAuthFragment : BindingDialogFragment<WebProgressBaseBinding>(), ExternalAuthView {

    companion object {
        /**
         * Built once, when the companion is first used, from AuthState constants; it asks for an
         * authorization code to be sent to REDIRECT_URI. Because it is a var, a replaced value is
         * used on the next setupView.
         */
        var authorizeUrl = AuthState.OAUTH_BASE_URL +
                "/oauth2/authorize" +
                "?client_id=" + AuthState.CLIENT_ID +
                "&redirect_uri=" + AuthState.REDIRECT_URI +
                "&response_type=code"
    }

    /**
     * Must be assigned before the WebView reaches the redirect URI, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter : University2035AuthPresenter

    override fun getLayoutId(): Int {
        return R.layout.view_university2035_auth
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Cookies left from earlier WebView sessions never reach the authorize page.
        CookieManager.getInstance().removeAllCookie()
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // параметры запроса могут содержать код авторизации, поэтому не логируются
                timber.log.Timber.d("Ostrov onPageStarted: ${url?.let { Uri.parse(it).buildUpon().clearQuery().build() }}")
                binding.progressBar.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The code query parameter is read only on the redirect URI. When it is empty or
                // blank, nothing is sent to the presenter.
                val uri = Uri.parse(url)
                val code = uri.getQueryParameters("code")
                // Example: REDIRECT_URI followed by ?code=abc&state=x reduces to REDIRECT_URI once
                // the query is cleared, so abc is passed on. Only the first code value is used.
                if (uri.buildUpon().clearQuery().build().toString() == AuthState.REDIRECT_URI && code.isNotEmpty() && !TextUtils.isEmpty(code[0])) {
                    presenter.onU2035Auth(code[0])
                }
                // The default returns false, so the WebView still loads the redirect URL after the
                // code is passed on.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl(authorizeUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
