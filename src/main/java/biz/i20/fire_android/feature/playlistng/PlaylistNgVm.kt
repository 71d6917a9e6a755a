/*
 * Shows a playlist identified by a numeric id in an activity titled from the launching intent, in
 * the same way as the machine-name playlist screen. The id extra selects the component that
 * supplies the route. The navigator places the "PLAYLIST" screen as a fragment in
 * playlist_container, while broadcast and act keys open other activities.
 */
package biz.i20.fire_android.feature.playlistng

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.BaseActivity
import biz.i20.fire_android.feature.actscreen.ActScreenVm
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm
import app.ui.binding2.PlaylistToolbarBindingBase
import app.fires.playlist.PlaylistIdRoute
import app.feed.list2.PlaylistByIdFragment
import app.ui.base.ForceUpdateNavigator
import com.arellomobile.mvp.MvpView
import ru.terrakok.cicerone.Navigator
import to.fire.mobile.R

class PlaylistNgVm: BaseActivity<PlaylistToolbarBindingBase>(), MvpView {
    @JvmField
    var presenter: PlaylistIdRoute? = null

    override fun getLayoutId(): Int = R.layout.view_playlist

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Reads the same title key string that the machine-name playlist screen writes in its
        // newIntent.
        title = intent.getStringExtra("EXTRA_PLAYLIST_NAME")
    }

    fun buildComponent(): PlaylistIdRoute? {
        // A missing id extra yields 0, which is still passed on to the injector.
        val machineName = intent.getIntExtra("EXTRA_PLAYLIST_ID", 0)
        return FireApplication.injector.getPlayerComponent(machineName).getRouter()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun createNavigator(): Navigator {
        return object : ForceUpdateNavigator(this, R.id.playlist_container) {
            override fun createFragment(screenKey: String, data: Any?): Fragment {
                return if(screenKey == "PLAYLIST") {
                    // Data must be an Int id here; a String would fail the cast.
                    PlaylistByIdFragment.create(data as Int)
                }else {
                    super.createFragment(screenKey, data)
                }
            }

            /**
             * Any key other than the broadcast and act screens falls through to
             * ForceUpdateNavigator.
             */
            override fun createActivityIntent(screenKey: String, data: Any?): Intent? {
                // A live or planned broadcast opens its broadcast screen, as from the main screen.
                if (screenKey == "BROADCAST_SCREEN") return BroadcastScreenVm.createIntent(this@PlaylistNgVm, data as Int)
                return if(screenKey == "ACT_SCREEN") {
                    ActScreenVm.createIntent(this@PlaylistNgVm, data as Int)
                }else {
                    super.createActivityIntent(screenKey, data)
                }
            }

        }
    }
}
