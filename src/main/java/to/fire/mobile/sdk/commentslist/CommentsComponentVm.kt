/*
 * Drives a comments list on a RecyclerView as the view side of an MVP pair: the presenter pushes
 * loading state, the comment count, the comments and the last-page flag through the CommentsView
 * callbacks, and this class turns them into FastAdapter items. The count row sits in its own
 * ordered sub-adapter ahead of the comment items. onAttach must run before any callback that
 * touches listView. presenter must be assigned before the scroll listener, the click handler or
 * the item handlers fire, since each of them forwards to it.
 */
package to.fire.mobile.sdk.commentslist

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import to.fire.mobile.sdk.base.component.BaseMvpComponent
import app.comments.count.CommentsCountItem
import app.comments.binding.BaseEditCommentBinding as EditCommentViewBinding
import app.comments.item.CommentItem2 as Comment
import app.comments.item.CommentItem
import app.comments.item.UserComment
import to.fire.mobile.sdk.base.RxTrackable
import app.comments.CommentsView
import app.comments.StringRes
import item.BaseItem
import item.EndlessScrollListener
import item.OrderedItem
import app.animation.DialogUtils

class CommentsComponentVm(
        private val depsFactory: Function0<ViewDeps>,
        private val presenterFactory: Function0<CommentsComponentPresenter>,
        private val trackable: RxTrackable
) : BaseMvpComponent(), CommentsView, RxTrackable by trackable {

    class ViewDeps(val activity: Activity, val listView: RecyclerView)

    /**
     * Set by setEmpty and read by the scroll listener as isLastPage.
     */
    private var empty: Boolean = false
    lateinit var activity: Activity
    lateinit var listView: RecyclerView
    lateinit var presenter: CommentsComponentPresenter
    val adapter = com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<BaseItem<*, *, *>>()
    val countItems = OrderedItem<BaseItem<*, *, *>>(0)

    init {
        // The count row heads the list: FastAdapter 3 places its adapters by their order (index).
        adapter.addAdapter(countItems.order, countItems)
    }

    /**
     * Set by setLoading and read by the scroll listener as isLoading.
     */
    private var loading: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // A kept presenter replays its list when the host's onStart attaches it, before onAttach.
        this.activity = depsFactory().activity
    }

    override fun onAttach() {
        super.onAttach()

        // The deps are fetched again here because onCreate keeps only the activity, and listView
        // is first assigned here.
        val deps = depsFactory()
        this.listView = deps.listView
        this.activity = deps.activity

        // The cast throws if the list uses any other layout manager, and each attach registers one
        // more listener.
        var layoutManager = listView.layoutManager as LinearLayoutManager
        var scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun isLoading() = loading
            override fun isLastPage() = empty
            override fun loadMore() {
                presenter.loadNextPage()
            }
        }

        listView.addOnScrollListener(scrollListener)
    }

    fun createPresenter(): CommentsComponentPresenter {
        return presenterFactory()
    }

    override fun setLoading(isLoading: Boolean) {
        this.loading = isLoading
    }

    override fun showEditComment(currentComment: UserComment) {
        var editCommentBinding = EditCommentViewBinding.inflate(activity.layoutInflater, null, false)
        editCommentBinding.commentInput.setText(currentComment.authorName)
        var dialogBuilder = DialogUtils.createDialogBuilder(activity)
        with(dialogBuilder) {
            setTitle(StringRes.comment_editing)
            setView(editCommentBinding.root)
            // Save reads the input's text when the button is clicked, so the user's edits are what
            // get passed.
            setPositiveButton(StringRes.save, { dialog, which ->
                presenter.editUserComment(currentComment, editCommentBinding.commentInput.text.toString())
            })
            setNegativeButton(StringRes.cancel, null)
        }
        dialogBuilder.create().show()

    }

    override fun showCommentCount(commentCount: Int) {
        // Replaces the count sub-adapter's contents with a single row whose consumer forwards to
        // presenter.setLastPage.
        countItems.set(listOf(CommentsCountItem(
                commentCount,
                CommentsActionConsumer(presenter::setLastPage)
        )))
    }

    override fun showComments(comments: List<Comment>) {
        // The first and last flags come from indexOf, so for [a, b, c] only a is first and only c
        // is last. An element equal to an earlier one takes the earlier one's flags.
        var commentItems = comments.map {
            CommentItem(
                    it,
                    comments.indexOf(it) == 0,
                    comments.indexOf(it) == comments.size - 1,
                    CommentsActionHandler(presenter::deleteUserComment),
                    CommentsActionHandler(presenter::showComment),
                    activity
            )
        }.filterIsInstance(BaseItem::class.java)

        // set replaces all comment items, and the click listener is registered again on every
        // call.
        adapter.set(commentItems)
        adapter.withOnClickListener(object : com.mikepenz.fastadapter.listeners.OnClickListener<BaseItem<*, *, *>> {
            override fun onClick(v: View?, adapter: com.mikepenz.fastadapter.IAdapter<BaseItem<*, *, *>>, item: BaseItem<*, *, *>, position: Int): Boolean {
                // Clicking a comment scrolls back to the top and hands its identifier to the presenter
                if (item is CommentItem) {
                    listView.smoothScrollToPosition(0)
                    presenter.deleteComment(item.model.comment.score)
                }
                // Returning true marks every click as consumed, including clicks on items that are
                // not comments.
                return true
            }

        })
    }
    override fun setEmpty(isEmpty: Boolean) {
        this.empty = isEmpty
    }
}
