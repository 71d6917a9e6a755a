/*
 * This activity hosts one act screen. The act id and a share-link flag travel in its launch
 * intent. Its navigator turns the ACT key into the act fragment, and turns ACT_SHARE, MAIN and
 * AUTHORIZATION into a share chooser, the main screen and the authorization screen. actComponent
 * looks up the routing presenter for the intent's act id through the application injector. While
 * the activity sits between onStart and onStop it keeps the wearable listener service started, and
 * its window keeps the display on.
 */
package biz.i20.fire_android.feature.actscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.WindowManager
import app.ui.binding2.ContainerBaseBinding
import app.act.ActRoutingPresenter
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.BaseActivity
import biz.i20.fire_android.feature.auth.authorization.AuthorizationVm
import biz.i20.fire_android.feature.main.MainScreenVm
import com.annimon.stream.function.Supplier
import com.arellomobile.mvp.MvpView
import javax.inject.Inject
import ru.terrakok.cicerone.Navigator
import app.ui.base.ForceUpdateNavigator as WearActScreenNavigator
import app.animation.AppUtils as Utils
import to.fire.mobile.R

class ActScreenVm : BaseActivity<ContainerBaseBinding>(), MvpView {

  companion object {

    private val actIdExtra = "EXTRA_ACT_ID"
    private val fromShareLinkExtra = "EXTRA_FROM_SHARE_LINK"

    fun createIntent(ctx: Context, actId: Int): Intent {
      return createIntentWithFlag(ctx, actId, false)
    }

    /**
     * createIntent always passes false, so only direct callers of this method can mark a launch as
     * coming from a share link.
     */
    fun createIntentWithFlag(ctx: Context, actId: Int, fromShareLink: Boolean): Intent {
      return Intent(ctx, ActScreenVm::class.java)
          .putExtra(actIdExtra, actId)
          .putExtra(fromShareLinkExtra, fromShareLink)
    }
  }

  private fun buildShareIntent(actId: Any?): Intent {
    val chooseIntent = Utils.createShareChooser(
        this, Supplier {
      Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            "https://" + resources.getString(R.string.fire_auth_token_api_host) + actId
        )
        type = "text/plain"
      }
    }, resources.getString(R.string.share_act_dialog_title)
    )

    return chooseIntent
  }

  @Inject
  internal lateinit var component: ActRoutingPresenter

  override fun createNavigator(): Navigator {
    return object : WearActScreenNavigator(this, R.id.container) {
      override fun createFragment(screenKey: String, data: Any?): Fragment? {
        return when (screenKey) {
          "ACT" -> {
            // The share-link flag is read from this activity's launch intent, defaulting to false
            // when absent. ACT data must be an Int act id, or the cast throws.
            val fromShareLink = this@ActScreenVm.intent.getBooleanExtra(fromShareLinkExtra, false)
            ActVm.newInstance(data as Int, fromShareLink)
          }
          else -> super.createFragment(screenKey, data)
        }
      }

      /**
       * MAIN adds CLEAR_TASK with NEW_TASK, so the main screen starts in a fresh task and back
       * navigation cannot return to this act screen.
       */
      override fun createActivityIntent(screenKey: String, data: Any?): Intent? {
        return when (screenKey) {
          "ACT_SHARE" -> buildShareIntent(data)
          "MAIN" -> MainScreenVm.createIntent(this@ActScreenVm)
              .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          "AUTHORIZATION" -> AuthorizationVm.createIntent(this@ActScreenVm)
          else -> super.createActivityIntent(screenKey, data)
        }
      }
    }
  }

  val actComponent: ActRoutingPresenter
    get() {
      // A missing act id extra reads as 0, which is still passed on to getFireComponent.
      val actId = intent.getIntExtra(actIdExtra, 0)
      return FireApplication.getInjector().getFireComponent(actId)
          .getRoutingPresenter()
    }

  override fun getLayoutId(): Int
    = R.layout.view_act_screen

  override fun onCreate(state: Bundle?) {
    // Keeps the display on for as long as this activity's window is showing.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    super.onCreate(state)
  }

  override fun onStart() {
    super.onStart()
    // Paired with stopService in onStop, so this activity's requests keep the listener service
    // running only while it is visible.
    startService(FireWearableListenerService.createIntent(this))
  }

  override fun onStop() {
    super.onStop()
    stopService(FireWearableListenerService.createIntent(this))
  }
}
