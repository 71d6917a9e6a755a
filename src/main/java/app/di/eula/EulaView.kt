package app.di.eula

import common.mobile.sdk.base.ui.BaseView as NavigatorHolder2

/**
 * View contract for the agreement screen, covering submit enablement, the user's agreement flag,
 * the link, progress and closing.
 */
interface EulaView : NavigatorHolder2 {
    fun setSubmitEnabled(enabled: Boolean)
    fun setUserIsAgree(agreed: Boolean)
    fun setEulaLink(link: String)
    fun setProgressVisible(visible: Boolean)
    fun close()
}
