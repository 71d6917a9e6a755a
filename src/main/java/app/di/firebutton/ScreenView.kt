package app.di.firebutton

import sdk.core.base.mvp.arch.BaseView

/**
 * View contract for a vote modal and vote send errors.
 */
interface ScreenView : BaseView {
    fun showSendVoteError()
    fun showVoteModal()
    fun hideVoteModal()
}
