/*
 * Fragment for the finished broadcasts feed, built through the Factory companion. It serves
 * FeedFragment the FinishedBroadcastsPresenter held in its presenter field.
 */
package app.feature.main.feed

import app.feature.feed.mvp.FeedFragment
import app.feature.feed.mvp.FeedPresenter
import app.feed.list.FinishedBroadcastsPresenter
import app.feed.list.FinishedBroadcastsView
import biz.i20.fire_android.application.FireApplication

class FinishedBroadcastsFragment : FeedFragment(), FinishedBroadcastsView {

    companion object Factory {

        fun newInstance(): FinishedBroadcastsFragment {
            return FinishedBroadcastsFragment()
        }

    }

    /**
     * Must be assigned before getPresenter runs; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FinishedBroadcastsPresenter

    override fun getPresenter(): FeedPresenter<FinishedBroadcastsView> = presenter

    /**
     * Asks the application component for a finished broadcasts presenter.
     */
    fun providePresenter(): FinishedBroadcastsPresenter {
        return FireApplication.getAppComponent().finishedBroadcastsPresenter()
    }
}
