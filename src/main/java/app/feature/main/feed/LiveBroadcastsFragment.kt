/*
 * Fragment for the live broadcasts feed, built through the Factory companion. It hands
 * FeedFragment the LiveBroadcastsPresenter stored in presenter.
 */
package app.feature.main.feed

import app.feature.feed.mvp.FeedFragment
import app.feature.feed.mvp.FeedPresenter
import biz.i20.fire_android.application.FireApplication

class LiveBroadcastsFragment : FeedFragment(), LiveBroadcastsView {

    companion object Factory {

        fun newInstance(): LiveBroadcastsFragment {
            return LiveBroadcastsFragment()
        }
    }

    /**
     * Must be set before getPresenter is called, or the lateinit read throws.
     */
    lateinit var presenter: LiveBroadcastsPresenter

    override fun getPresenter(): FeedPresenter<LiveBroadcastsView> = presenter

    fun providePresenter(): LiveBroadcastsPresenter {
        return FireApplication.getAppComponent().liveBroadcastsPresenter()
    }

}
