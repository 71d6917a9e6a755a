/*
 * Activity that hosts the fire-button screen in a toolbar container layout and acts as the
 * presenter's ScreenView. Its navigator turns the "FIRE_BUTTON" key, which the presenter sets as
 * root, into a FireButtonVm fragment in R.id.container. The presenter is taken from status
 * component 0. Vote dialogs are replaced on each show, and send failures appear as a snackbar with
 * custom content.
 */
package biz.i20.fire_android.feature.firebutton

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.BaseActivity
import app.ui.binding2.SnackbarBinding as PartialFireButtonSnackbarBinding
import app.ui.binding2.ToolbarContainerBinding
import biz.i20.fire_android.feature.firebutton.button.FireButtonVm
import biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm
import app.navigation.ScreenNavigator
import app.di.firebutton.ScreenView
import to.fire.mobile.R

class FireButtonScreenVm  : BaseActivity<ToolbarContainerBinding>(),  ScreenView {

    private var voteDialog : VoteDialogVm? = null

    companion object {

        @JvmStatic
        fun newIntent(context: Context) = Intent(context, FireButtonScreenVm::class.java)

    }

    lateinit var presenter: FireButtonScreenPresenter

    override fun getLayoutId() =  R.layout.view_container

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHomeButtonEnabled(false)
    }

    override fun createNavigator() = object : ScreenNavigator(this, R.id.container) {
        // Keys other than "FIRE_BUTTON" fall through to the base navigator.
        override fun createFragment(screenKey: String, data: Any?): Fragment? =
                when (screenKey) {
                    "FIRE_BUTTON" -> FireButtonVm.newInstance()
                    else -> super.createFragment(screenKey, data)
                }
    }

    fun createPresenter(): FireButtonScreenPresenter =
            FireApplication.injector.getStatusComponent(0).getFireButtonScreenPresenter()

    override fun showSendVoteError() {
        val snackbar = Snackbar.make(
            binding.root,
            this.resources.getString(R.string.vote_sending_failed),
            Snackbar.LENGTH_SHORT
        )
        // The cast assumes the snackbar's view is a SnackbarLayout. Its default children are
        // replaced by the inflated layout, so the text passed to make() is not what is displayed.
        // messageView shows the message instead, and the duration stays LENGTH_SHORT.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // Not attached on inflation, because the view is added to snackbarLayout by hand below.
        val binding = PartialFireButtonSnackbarBinding.inflate(LayoutInflater.from(this), snackbarLayout, /* attachToParent = */false)
        binding.messageView.setText(R.string.vote_sending_failed)
        val view = binding.root

        // When called on the UI thread, runOnUiThread runs this block at once, so the layout is
        // swapped before show().
        runOnUiThread {
            snackbarLayout.removeAllViews()
            snackbarLayout.addView(view)
            snackbarLayout.setBackgroundResource(R.color.fire_button_success_snackbar_bg)
        }
        snackbar.show()
    }

    override fun showVoteModal() {
        // Dismissing the tracked dialog first keeps a repeated ACTIVE_VOTE update from stacking a
        // second dialog over the first.
        hideVoteModal()
        voteDialog = VoteDialogVm()
        voteDialog?.showIn(this)
    }

    override fun hideVoteModal() {
        // Does nothing if no dialog was ever created. The field keeps the dismissed dialog until
        // the next showVoteModal replaces it.
        voteDialog?.dismiss()
    }


}
