/*
 * This activity shows the about-app layout, binds itself as that layout's variable and sets the
 * about-app title. The static createIntent builds the explicit intent that opens it, with no
 * extras.
 */
package biz.i20.fire_android.feature.aboutapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.binding2.AboutAppBinding
import app.domain.model.ModelBase
import biz.i20.fire_android.base.BaseActivity
import com.arellomobile.mvp.MvpView
import javax.inject.Inject
import to.fire.mobile.R

class AboutAppVm : BaseActivity<AboutAppBinding>(), MvpView {

  @Inject
  lateinit var presenter: ModelBase

  override fun initView(state: Bundle?) {
    super.initView(state)
    val binding2 = binding
    // Passes this activity to the layout so its binding expressions can reach the activity's
    // members.
    binding2.setVm(this)
    title = getString(R.string.about_app)
  }

  override fun getLayoutId(): Int
    = R.layout.view_about_app

  companion object {
    @JvmStatic
    fun createIntent(context: Context): Intent {
      return Intent(context, AboutAppVm::class.java)
    }
  }
}
