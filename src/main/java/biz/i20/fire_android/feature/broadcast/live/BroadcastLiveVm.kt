/*
 * Hosts a live broadcast screen as a data-bound fragment. initViews binds the fragment as the
 * layout's view model, builds the fire button, comment field and status components, adds them as
 * lifecycle observers and sets up the toolbar. Each component gets a factory that looks up its
 * presenter in the injector by the broadcast id in the fragment arguments, so newInstance must
 * supply that id and the share-link flag. When the screen was opened from a shared link, both
 * toolbar navigation and the home menu item go to the main screen instead of back.
 */
package biz.i20.fire_android.feature.broadcast.live

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver

import biz.i20.fire_android.application.FireApplication

import app.ui.base.BaseBindingFragment
import app.ui.binding2.BaseBroadcastLiveBinding
import app.broadcast.actions.ActionBinding

import app.animation.AppUtils
import app.animation.ViewUtils

import to.fire.mobile.R
import to.fire.mobile.sdk.base.binding.ObservableString
import to.fire.mobile.sdk.briletix.BrileTixVm
import to.fire.mobile.sdk.commentfield.CommentFieldVm
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentVm

class BroadcastLiveVm : BaseBindingFragment<BaseBroadcastLiveBinding>(), ActionBinding {

    override fun getLayoutId(): Int = R.layout.view_broadcast_live

    /**
     * These three are created by the init* methods called from initViews, so reading any of them
     * before initViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var fireButtonComponentVm: FireButtonComponentVm
    lateinit var commentFieldVm: CommentFieldVm
    lateinit var brileTixVm: BrileTixVm
    /**
     * Nothing in this class assigns it, so it must be set before the toolbar navigation, options
     * menu, leaveScreen or refreshScreen handlers run.
     */
    lateinit var presenter: BroadcastLivePresenter

    private var layoutBottom: Float? = null

    val title = ObservableString()

    override fun initViews(savedInstanceState: Bundle?) {

        binding.setViewModel(this)
        // The components must exist before the addObserver calls below, which read the lateinit
        // fields.
        initFireButtonDelegate()
        initCommentDelegate()
        initBrileTixComponent()
        lifecycle.addObserver(commentFieldVm)
        lifecycle.addObserver(fireButtonComponentVm)
        lifecycle.addObserver(brileTixVm)

        // The touched view takes focus and the keyboard is hidden; returning false leaves the
        // touch unconsumed, so the view's normal handling still runs.
        binding.markerImage.setOnTouchListener { view, _ ->
            view.requestFocus()
            ViewUtils.hideKeyboard(activity)
            false
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            // Fix the fire button height to its measured size
            val layoutParams = binding.chatView.root.layoutParams
            // Assigning layoutParams requests a new layout, which fires this listener again;
            // comparing first stops that from repeating once the height matches.
            if (layoutParams.height != binding.chatView.root.measuredHeight) {
                layoutParams.height = binding.chatView.root.measuredHeight
                binding.chatView.root.layoutParams = layoutParams
            }

            layoutBottom = binding.root.y + binding.root.measuredHeight
        })

        val toolbarBinding = binding.footerView
        val parentActivity = activity as AppCompatActivity
        parentActivity.setSupportActionBar(toolbarBinding.toolbar)

        val actionBar = parentActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        toolbarBinding.toolbar.setNavigationOnClickListener {
            // A missing flag reads as false, so a fragment built without newInstance takes the
            // normal back path.
            if (getOrCreateArguments().getBoolean(EXTRA_FROM_SHARE_LINK)) {
                presenter.navigateToMain()
            } else {
                presenter.onBackPressed()
            }
        }
    }


    fun initBrileTixComponent() {
        val brileTixBinding = binding.statusView
        brileTixVm = BrileTixVm(brileTixBinding) {
            // With no arguments or no stored id this yields 0, and that 0 still goes to the
            // injector; the other presenter factories and createPresenter use the same fallback.
            val broadcastId = arguments?.getInt(EXTRA_BROADCAST_ID, 0) ?: 0
            FireApplication.injector.getBrileTix(broadcastId).getPresenter()
        }
        brileTixVm.parentDelegate = parentDelegate()
    }

    fun initCommentDelegate() {
        commentFieldVm = CommentFieldVm(
            depsFactory = {
                CommentFieldVm.CommentFieldDeps(
                    context = context!!,
                    binding = binding.mapView,
                    animationContainer = binding.mapLayout,
                    config = CommentFieldVm.Config(
                    )
                )
            },
            presenterFactory = {
                val broadcastId = arguments?.getInt(EXTRA_BROADCAST_ID, 0) ?: 0
                FireApplication.injector.getFireButtonComponent(broadcastId).commentFieldPresenter
            },
            trackable = this
        )

        commentFieldVm.parentDelegate = parentDelegate()
    }

    fun initFireButtonDelegate() {
        fireButtonComponentVm = FireButtonComponentVm(
            activity = activity!!,
            binding = binding.chatView,
            presenterFactory = {
                val broadcastId = arguments?.getInt(EXTRA_BROADCAST_ID, 0) ?: 0
                FireApplication.injector.getFireButtonComponent(broadcastId).fireButtonPresenter
            },
            trackable = this
        )

        fireButtonComponentVm.parentDelegate = parentDelegate()
    }

    fun leaveScreen() {
        presenter.dismissControls()
    }

    fun refreshScreen() {
        presenter.showControls()
    }

    override fun showButtonOverlay(overlayVisible: Boolean) {

        binding.overlayView.visibility = if (overlayVisible) View.VISIBLE else View.GONE
    }

    override fun setTitle(resId: Int) {

        binding.footerView.titleView.setText(resId)
    }

    fun createPresenter(): BroadcastLivePresenter {
        val broadcastId = arguments?.getInt(EXTRA_BROADCAST_ID, 0) ?: 0
        return FireApplication.injector.getFireButtonComponent(broadcastId).broadcastLivePresenter
    }

    override fun hideSoftKeyboard() {
        ViewUtils.hideKeyboard(activity)
    }

    override fun showSendCommentSuccess() {

        AppUtils.showToastResource(context, R.string.comment_successfully_sended)
    }

    override fun vibrateOnFire() {
        AppUtils.vibrate(context!!)
    }

    override fun setBroadcastTitle(title: String) {

        this.title.value = title
    }

    /**
     * Only the home item on a screen opened from a shared link is consumed here. Every other case
     * goes to the superclass, including home without the flag.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.home -> {
            if (getOrCreateArguments().getBoolean(EXTRA_FROM_SHARE_LINK)) {
                presenter.navigateToMain()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_BROADCAST_ID = "EXTRA_BROADCAST_ID"
        private const val EXTRA_FROM_SHARE_LINK = "EXTRA_FROM_SHARE_LINK"

        /**
         * Packs the id and the share-link flag into the arguments that the presenter factories and
         * navigation handlers read later.
         */
        fun newInstance(broadcastId: Int, fromShareLink: Boolean): BroadcastLiveVm {
            val args = Bundle().apply {
                putInt(EXTRA_BROADCAST_ID, broadcastId)
                putBoolean(EXTRA_FROM_SHARE_LINK, fromShareLink)
            }

            return BroadcastLiveVm().apply {
                arguments = args
            }
        }
    }
}
