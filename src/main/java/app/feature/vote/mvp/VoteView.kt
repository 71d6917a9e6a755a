package app.feature.vote.mvp

import app.fire.vote.model.VoteVariant
import com.arellomobile.mvp.MvpView

interface VoteView: MvpView {
    fun setVoteVariants(variants: MutableList<VoteVariant>)
    fun showSuccessVote()
    /**
     * Switches the vote button on or off, separately from the shown variants.
     */
    fun setVoteButtonEnabled(enabled: Boolean)
    fun close()
    fun setQuestion(question: String)
    /**
     * Marks the variant with this id as selected and every other one as not.
     */
    fun selectVote(index: Int)
}
