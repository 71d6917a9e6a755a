/*
 * View contract for the external auth dialog, letting callers close it.
 */
package app.auth.presenter2

import com.arellomobile.mvp.MvpView

interface ExternalAuthView : MvpView {

    fun dismissDialog()

}
