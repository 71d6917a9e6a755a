/*
 * View-model for the live/online broadcast switcher. It registers itself on the binding, and each
 * mode reported through showScreenMode updates liveFlag and the button backgrounds.
 * createPresenter only runs the injected factory; presenter is lateinit and must be assigned
 * before it is read.
 */
package to.fire.mobile.sdk.briletix

import android.support.v4.content.ContextCompat
import app.broadcast.BrileTixView
import app.briletix.ui.BrileTixBinding
import to.fire.mobile.sdk.base.binding.ObservableBool
import to.fire.mobile.sdk.base.component.BaseMvpComponent
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings.BroadcastScreenMode
import to.fire.mobile.R

class BrileTixVm(
        private val binding: BrileTixBinding,
        private val presenterFactory: () -> BrileTixPresenter
) : BaseMvpComponent(), BrileTixView {
    lateinit var presenter: BrileTixPresenter
    /**
     * Set to true only for LIVE and false for any other mode.
     */
    val liveFlag = ObservableBool()

    init {
        binding.setViewModel(this)
    }

    override fun showScreenMode(mode: BroadcastScreenMode) {
        liveFlag.set(mode == BroadcastScreenMode.LIVE)

        // LIVE gives onButton the left background and clears offButton, and ONLINE does the
        // reverse, so exactly one button is highlighted.
        if (liveFlag.get()) {
            binding.onButton.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.broadcast_switcher_text_bg_left
            )
            binding.offButton.background = null
        } else {
            binding.onButton.background = null
            binding.offButton.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.broadcast_switcher_text_bg_right
            )
        }
    }

    // factory for view presenter
    fun createPresenter() = presenterFactory()
}
