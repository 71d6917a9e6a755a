/*
 * Hosts a playlist looked up by its machine name inside an activity whose title comes from the
 * launching intent. newIntent packs the machine name and display name as extras. initView reads
 * the name for the title, and buildComponent reads the machine name to get the route from the
 * playlist component. The navigator built here shows the "PLAYLIST" screen as a fragment in
 * playlist_container, turns broadcast and act screen keys into activity intents, and passes any
 * other key to ForceUpdateNavigator.
 */
package biz.i20.fire_android.feature.main.section.main.playlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.BaseActivity
import biz.i20.fire_android.feature.actscreen.ActScreenVm
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm
import app.ui.binding2.PlaylistToolbarBindingBase
import app.fires.playlist.PlaylistNameRoute
import app.feed.list2.PlaylistByNameFragment
import app.ui.base.ForceUpdateNavigator
import com.arellomobile.mvp.MvpView
import ru.terrakok.cicerone.Navigator
import to.fire.mobile.R

class PlaylistVm : BaseActivity<PlaylistToolbarBindingBase>(), MvpView {

    @JvmField
    var presenter: PlaylistNameRoute? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        title = intent.getStringExtra(NAME_EXTRA)
    }

    fun buildComponent(): PlaylistNameRoute? {
        // A missing extra falls back to an empty string, so the component lookup still gets a
        // non-null key.
        val machineName = intent.getStringExtra(MACHINE_NAME_EXTRA) ?: ""
        return FireApplication.injector.getPlaylistComponent(machineName).playlistNameRoute()
    }

    override fun getLayoutId(): Int = R.layout.view_playlist

    /**
     * Back closes the whole activity at once instead of using the inherited back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun createNavigator(): Navigator {
        return object : ForceUpdateNavigator(this, R.id.playlist_container) {
            override fun createFragment(screenKey: String, data: Any?): Fragment {
                // Data must be a String machine name here; any other type throws
                // ClassCastException at the cast.
                return if(screenKey == "PLAYLIST") {
                    PlaylistByNameFragment.create(data as String)
                }else {
                    super.createFragment(screenKey, data)
                }
            }

            /**
             * Both handled screens expect an Int id as data. An unmatched key goes to the parent,
             * whose result is nullable.
             */
            override fun createActivityIntent(screenKey: String, data: Any?): Intent? {
                // A live or planned broadcast opens its broadcast screen, as from the main screen.
                if (screenKey == "BROADCAST_SCREEN") return BroadcastScreenVm.createIntent(this@PlaylistVm, data as Int)
                return if(screenKey == "ACT_SCREEN") {
                    ActScreenVm.createIntent(this@PlaylistVm, data as Int)
                }else {
                    super.createActivityIntent(screenKey, data)
                }
            }

        }
    }

    companion object {
        private const val MACHINE_NAME_EXTRA = "EXTRA_PLAYLIST_MACHINE_NAME"
        private const val NAME_EXTRA = "EXTRA_PLAYLIST_NAME"

        /**
         * The extra keys are private, so this is the way to build an intent that initView and
         * buildComponent can read.
         */
        fun newIntent(ctx: Context, playlistMachineName: String, playlistName: String): Intent {
            return Intent(ctx, PlaylistVm::class.java)
                .apply {
                    putExtra(MACHINE_NAME_EXTRA, playlistMachineName)
                    putExtra(NAME_EXTRA, playlistName)
                }
        }
    }
}
