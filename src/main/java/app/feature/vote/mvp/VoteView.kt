package app.feature.vote.mvp

import app.fire.vote.model.VoteVariant
import com.arellomobile.mvp.MvpView

interface VoteView: MvpView {
    fun showVoteVariants(variants: List<VoteVariant>)
    fun showEmptyState()
    /**
     * Switches voice voting on or off, separately from the shown variants.
     */
    fun setVoiceVotingEnabled(enabled: Boolean)
    fun close()
    fun showMessage(message: String)
    /**
     * Shows the count passed in; the view stores no total of its own.
     */
    fun showVoteCount(voteCount: Int)
}
