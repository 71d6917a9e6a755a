/*
 * Presenter for the finished broadcasts feed. When there is no data, it shows the empty broadcast
 * list message.
 */
package app.feed.list

import app.feature.act.content.ActContentItem
import app.feature.feed.mvp.FeedPresenter
import app.feature.feed.mvp.MainScreenViewModel
import item.BaseItem
import to.fire.mobile.R

class FinishedBroadcastsPresenter(interactor: MainScreenViewModel) : FeedPresenter<FinishedBroadcastsView>(interactor) {

    override fun showNoData() {
        viewState.showMessageRes(R.string.empty_broadcast_list)
    }

    /**
     * Every item is passed on to FeedPresenter's handling.
     */
    override fun onItemChanged(item: BaseItem<*, *, *>?, position: Int) {
        if (item is ActContentItem) {
        }
        super.onItemChanged(item, position)
    }
}
