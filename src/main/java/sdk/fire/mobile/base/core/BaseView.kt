package sdk.fire.mobile.base.core

import com.arellomobile.mvp.MvpView

/**
 * A view-like source the screens hold for a while: release ends its work when they let it go.
 */
interface BaseView : MvpView {
    fun release()
}
