/*
 * Dialog that shows a vote question with one row per answer variant and a single action button,
 * acting as the presenter's view. The presenter pushes in the question, variants, selection and
 * button state. Each variant row is a VoteVariantHandler whose click reports its id back to the
 * presenter, and selectVote then marks the matching row. After showSuccessVote the voteEnabled
 * flag turns false, so the same button closes the dialog instead of voting. The lateinit presenter
 * must be set before any row click or button press.
 */
package biz.i20.fire_android.feature.firebutton.vote

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import biz.i20.fire_android.application.FireApplication
import app.ui.binding2.BaseVoteDialogBinding
import app.ui.binding2.VoteVariantBinding
import app.fire.vote.model.VoteVariant
import app.feature.vote.mvp.VoteView
import app.dialog.BindingDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import to.fire.mobile.R
import to.fire.mobile.sdk.base.binding.ObservableBool
import to.fire.mobile.sdk.base.binding.ObservableString

class VoteDialogVm : BindingDialogFragment<BaseVoteDialogBinding>(), VoteView {

    lateinit var presenter: VoteDialogPresenter

    val question = ObservableString()
    val voteEnabled = ObservableBool(true)
    /**
     * Keyed by variant id. LinkedHashMap keeps rows in the order the variants arrive, and a
     * repeated id replaces the handler but keeps its first position.
     */
    private val variantHandlers: MutableMap<Int, VoteVariantHandler> = LinkedHashMap()

    override fun selectVote(id: Int) {
        // An id matching no key leaves every row unselected.
        variantHandlers.forEach {
            it.value.setSelected(it.key == id)
        }
    }

    override fun setQuestion(question: String) {
        this.question.set(question)
    }

    override fun setVoteVariants(variants: MutableList<VoteVariant>) {
        binding.buttonContainer.removeAllViews()
        variantHandlers.clear()
        for (variant in variants) {
            val variantHandler =
                    VoteVariantHandler(variant.answer, variant.emojiUri)
            variantHandlers.put(variant.id, variantHandler)
        }

        variantHandlers.forEach { (id, handler) ->
            handler.setOnClickListener { presenter.selectVote(id) }
            // Without an attached context no rows are added, though the handlers are still stored.
            context?.let {
                binding.buttonContainer.addView(handler.createView(it, binding.buttonContainer))
            }
        }

        binding.buttonContainer.invalidate()
    }

    override fun setVoteButtonEnabled(active: Boolean) {
        binding.actionButton.isEnabled = active
    }

    override fun close() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.view_vote
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.setViewModel(this)
        // Back and outside touches do not dismiss the dialog, so the action button is the way out,
        // ending in close().
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun showSuccessVote() {
        voteEnabled.set(false)
        // Keeps the button pressable after voting so it can close the dialog, even if the can-vote
        // stream had disabled it.
        binding.actionButton.isEnabled = true
        question.set(getString(R.string.your_vote_is_accepted))
    }

    fun onVoteClicked() {
        // Once the vote is accepted the same button closes the dialog
        if (voteEnabled.get()) {
            presenter.voteClicked()
        } else {
            presenter.cancelVote()
        }
    }

    fun createPresenter(): VoteDialogPresenter {
        return FireApplication.getInjector().getStatusComponent(0).getVoteDialogPresenter()
    }

    class VoteVariantHandler(private val variant: String, private val emoji: Uri) {
        fun createView(context: Context, parent: ViewGroup): View {
            // Inflated without attaching to the parent; setVoteVariants adds the returned root to
            // the container itself.
            val binding = VoteVariantBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.setHandler(this)
            val requestOptions = RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.ic_user_label_foreign)

            Glide.with(context)
                    .load(emoji)
                    .apply(requestOptions)
                    .into(binding.checkView)

            with(binding) {
                textView.text = variant
            }
            // Swaps the marker drawable whenever setSelected changes this row's flag.
            selected.setChangeListener { selected ->
                binding.iconView.setImageResource(
                        if (selected) R.drawable.vote_variant_marker_selected
                        else R.drawable.vote_variant_marker_unselected)
            }
            return binding.root
        }

        private var onClickListener: () -> Unit = {}
        val selected = ObservableBool()

        fun onClick() {
            onClickListener()
        }

        fun setSelected(v: Boolean) {
            selected.set(v)
        }

        fun setOnClickListener(r: () -> Unit) {
            this.onClickListener = { r() }
        }
    }
}
