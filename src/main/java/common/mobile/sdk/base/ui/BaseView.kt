package common.mobile.sdk.base.ui

import com.arellomobile.mvp.MvpView

/**
 * The view contract every screen and presenter view extends: a Moxy view with nothing of its own.
 */
interface BaseView : MvpView
