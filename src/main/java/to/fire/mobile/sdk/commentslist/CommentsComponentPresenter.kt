/*
 * Presenter that links a CommentsInteractor's streams to a CommentsView and forwards view actions
 * to the interactor. On first attach it subscribes to the enabled, loading, comments and count
 * streams, hands each disposable to connect(), then asks for page 1. Comment results are
 * unwrapped, filtered by the interactor and delivered on the main thread. Every subscription logs
 * its errors with Timber.
 */
package to.fire.mobile.sdk.commentslist

import to.fire.mobile.sdk.base.RxTrackable
import app.model.data.Result
import app.comments.CommentsInteractor
import app.comments.CommentsView
import app.comments.item.CommentItem2 as CommentItem
import app.comments.item.UserComment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import to.fire.mobile.sdk.base.component.BasePresenter
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackableDelegate

class CommentsComponentPresenter(
        private val interactor: CommentsInteractor
) : BasePresenter<CommentsView>(), RxTrackable by RxTrackableDelegate() {

    /**
     * Pre-incremented before use, so the first request is page 1, then 2, 3 and so on.
     */
    private var pageIndex = 0

    fun deleteComment(size: Int) {
        interactor.setSelectedPosition(size)
    }

    fun deleteUserComment(it: UserComment?) {
        // A null comment is ignored; otherwise its labelType is passed to setCount.
        it?.let {
            interactor.setCount(it.labelType)
        }
    }

    fun showComment(it: UserComment?) {
        it?.let {
            viewState.showEditComment(it)
        }
    }

    fun setLastPage(lastPage: Boolean?) {
        // The nullable flag goes to setEnabled unchanged, and refresh is called after it.
        interactor.setEnabled(lastPage)
        interactor.refresh()
    }

    private fun setUserComments(list: List<CommentItem>) = viewState.showComments(list)

    private fun subscribeOnUserComments() {
        interactor.observeComments()
                // Unwraps the response, rethrowing its error when it failed
                .map { response: Result<List<CommentItem>> ->
                    if (response.isSuccess) {
                        // A success with a null value or a failure with a null error throws here,
                        // and the stream ends in Timber::e.
                        response.value!!
                    } else {
                        throw response.error!!
                    }
                }
                .map(interactor::filterComments)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::setUserComments, Timber::e)
                .connect()
    }

    private fun subscribeToCommentsIsLoads() {
        // There is no observeOn here, so setEmpty runs on whatever thread observeEnabled emits on.
        interactor.observeEnabled()
                .subscribe(
                        Consumer { isLoads -> viewState.setEmpty(isLoads!!) },
                        Timber::e
                )
                .connect()
    }

    private fun subscribeToIsLastPage() {
        interactor.observeLoading()
                .subscribe(
                        Consumer { isLast -> viewState.setLoading(isLast!!) },
                        Timber::e
                )
                .connect()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeToCommentsIsLoads()
        subscribeToIsLastPage()
        subscribeOnUserComments()
        interactor.observeCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState::showCommentCount, Timber::e)
                .connect()
        // Runs after all subscriptions are set up, so the page request comes last.
        loadNextPage()
    }

    fun loadNextPage() {
        interactor.setCommentsPage(++pageIndex)
    }

    fun editUserComment(userComment: UserComment, newCommentText: String) {
        interactor.sendReport(userComment, newCommentText)
    }
}
