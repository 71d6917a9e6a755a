/*
 * A fragment that inflates the fire button screen and hosts two child view models: the fire button
 * component and the comment field. initViews binds itself as the layout's view model, pins the
 * button's height after the first layout, then builds both child delegates. It attaches each
 * delegate to its own lifecycle delegate and registers each as a lifecycle observer. The comment
 * field, button component and presenter are each obtained from the status component at index 0.
 * The view callbacks show alerts, set the event title, hide the keyboard and size the two overlays
 * over the comment area.
 */
package biz.i20.fire_android.feature.firebutton.button

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import biz.i20.fire_android.application.FireApplication
import app.ui.base.BaseBindingFragment
import app.ui.binding2.FireButtonBinding
import app.di.firebutton.button.FireButtonView
import kotlin.math.min
import to.fire.mobile.R
import to.fire.mobile.sdk.base.binding.ObservableString
import app.animation.DialogUtils
import app.animation.ViewUtils
import to.fire.mobile.sdk.commentfield.CommentFieldVm
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentVm

class FireButtonVm : BaseBindingFragment<FireButtonBinding>(), FireButtonView {

    companion object {
        fun newInstance(): FireButtonVm = FireButtonVm()
    }

    lateinit var presenter: FireButtonPresenter
    /**
     * Bottom edge of the root view, computed once after the first layout pass; null until that
     * pass has run.
     */
    private var rootBottom: Float? = null
    lateinit var fireButtonComponentVm: FireButtonComponentVm
    lateinit var commentFieldVm: CommentFieldVm
    val comment = ObservableString()
    /**
     * Each access searches the view tree again, and the !! throws if the inflated layout lacks
     * this id.
     */
    private val buttonOverlay: View get() = binding.root.findViewById<View>(R.id.buttonOverlay)!!
    private val buttonOverlay2: View get() = binding.root.findViewById<View>(R.id.buttonOverlay2)!!

    /**
     * Passes factories instead of built objects; if CommentFieldVm calls the first one while the
     * fragment is detached, context!! throws.
     */
    fun createCommentDelegate(): CommentFieldVm {
        val config = CommentFieldVm.Config(true)
        return CommentFieldVm({
            CommentFieldVm.CommentFieldDeps(
                this@FireButtonVm.context!!,
                binding.commentComponent,
                binding.animationContainer,
                config
            )
        }, {
            FireApplication.getInjector().getStatusComponent(0).getCommentFieldPresenter()
        }, this)
    }

    override fun showAlert(message: String) {
        DialogUtils.createMessageDialog(context, message).show()
    }

    override fun showButtonOverlay(enabled: Boolean) {
        if (enabled) {
            // A smaller y is higher on screen, so top is whichever of the two comment views starts
            // higher. Example: emoji container at y=400, addCommentRoot at y=450 and 200 tall
            // gives top 400 and an overlay height of 450+200-400 = 250.
            val top: Float = min(binding.commentComponent.commentEmojiContainer.y, binding.commentComponent.addCommentRoot.y)
            buttonOverlay2.y = top
            val params = buttonOverlay2.layoutParams
            params.height = (binding.commentComponent.addCommentRoot.y + binding.commentComponent.addCommentRoot.measuredHeight -
                top).toInt()

            // The first overlay fills the gap from its own y down to where the second overlay
            // begins.
            buttonOverlay.layoutParams.height = (buttonOverlay2.y - buttonOverlay.y).toInt()
        }

        // When disabled, the sizes are left as they were and both overlays are only hidden.
        val visibility = if (enabled) View.VISIBLE else View.GONE
        buttonOverlay.visibility = visibility
        buttonOverlay2.visibility = visibility
    }

    /**
     * Needs an attached activity, because activity!! throws otherwise.
     */
    fun initFireButtonDelegate() {
        fireButtonComponentVm = FireButtonComponentVm(
            activity!!,
            binding.fireButtonComponent,
            {
                FireApplication.getInjector().getStatusComponent(0).getFireButtonComponentPresenter()
            },
            this
        ).apply {
            parentDelegate = lifecycleDelegate()
        }
    }

    fun startPresenter() {
        presenter.stopControl()
    }

    fun stopPresenter() {
        presenter.startControl()
    }

    fun createPresenter(): FireButtonPresenter =
        FireApplication.getInjector().getStatusComponent(0).getFireButtonPresenter()

    override fun getLayoutId(): Int {
        return R.layout.view_fire_button
    }

    override fun setEventTitle(title: String) {
        comment.set(title)
    }

    override fun hideSoftKeyboard() {
        ViewUtils.hideKeyboard(activity)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.setViewModel(this)
        // Touching the overlay takes the focus and hides the keyboard
        binding.focusOverlay.setOnTouchListener { v, event ->
            v.requestFocus()
            ViewUtils.hideKeyboard(activity)
            // Returning false leaves the touch unconsumed, so it still reaches any other handler.
            false
        }

        // Runs once, after the first layout, so measuredHeight holds a real value. The measured
        // height is then fixed as an explicit height, and later content changes will not resize
        // the button.
        ViewUtils.addGlobalLayoutListenerOnce(binding.root, ViewTreeObserver.OnGlobalLayoutListener {
            binding.fireButtonComponent.root.layoutParams.let {
                it.height = binding.fireButtonComponent.root.measuredHeight
                binding.fireButtonComponent.root.layoutParams = it
            }
            rootBottom = binding.root.y + binding.root.measuredHeight
        })

        initFireButtonDelegate()
        commentFieldVm = createCommentDelegate().apply {
            parentDelegate = lifecycleDelegate()
        }
        // Both delegates must exist before this point, because reading an unset lateinit property
        // throws.
        lifecycle.addObserver(commentFieldVm)
        lifecycle.addObserver(fireButtonComponentVm)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
