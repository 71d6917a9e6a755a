/*
 * Pages comments in from the repository, turns each label into a UserComment with author picture
 * and ownership, wraps them in view models with per-author background colors, and serves them
 * through Rx subjects. setCommentsPage appends each ten-item page to the list held in
 * userCommentsSubject and reports the total and whether everything is loaded. onStop reloads all
 * pages seen so far in one request and replaces that list. observeComments sorts and filters each
 * emission, so setEnabled followed by refresh re-filters without reloading. The other setters
 * forward values into subjects read back by paired observe methods.
 */
package to.fire.mobile.sdk.commentslist.model

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import app.model.data.Result as Response
import app.model.emoji.UserLabel
import app.session.SessionManager
import to.fire.mobile.sdk.base.util.CollectionUtils
import app.animation.CyclingIterator
import app.comments.ColorResources
import app.comments.CommentsInteractor
import app.comments.CommentsViewModel
import p.search.model.SearchResponse as ActComments
import app.comments.item.CommentItem2 as UserCommentVm
import app.comments.item.CommentsRepository
import app.comments.item.UserComment

class CommentsComponentInteractorImpl(
        private val repository: CommentsRepository,
        private val userManager: SessionManager
) : CommentsViewModel,
        CommentsInteractor,
        RxTrackable by RxTrackableDelegate() {

    /**
     * Last page that setCommentsPage loaded successfully; it stays 0 until then, and onStop treats
     * 0 as 1.
     */
    private var currentPage: Int = 0
    /**
     * Read inside the observeComments filter at each emission, so a change only shows on the next
     * emission.
     */
    private var showOnlyOwn = false

    private val isLastPageSubject = PublishSubject.create<Boolean>()
    private val commentsIsLoadingSubject = PublishSubject.create<Boolean>()
    /**
     * Holds the accumulated list across pages; setCommentsPage reads its last value to append the
     * next page.
     */
    private val userCommentsSubject = BehaviorSubject.create<Response<List<UserCommentVm>>>()
    /**
     * Set to the repository's totalCount on every page load; onStart adds one to it.
     */
    private val fullCommentsCountSubject = BehaviorSubject.createDefault<Int>(0)
    private val selectedColorSubject = PublishSubject.create<Int>()

    private val editCommentSubject = PublishSubject.create<Pair<UserComment, String>>()
    private val onCommentClickSubject = PublishSubject.create<Int>()

    /**
     * Maps a comment's score, used here as the author key, to its color; entries persist, so an
     * author keeps one color across pages and reloads.
     */
    private val commentColors = HashMap<Int, Int>()
    private val commentBackColors = listOf(
            ColorResources.comment_back_1,
            ColorResources.comment_back_2,
            ColorResources.comment_back_3,
            ColorResources.comment_back_4,
            ColorResources.comment_back_5,
            ColorResources.comment_back_6,
            ColorResources.comment_back_7,
            ColorResources.comment_back_8,
            ColorResources.comment_back_9,
            ColorResources.comment_back_10)
    /**
     * Colors are drawn from this iterator over the ten-entry list; a null from next() becomes 0 in
     * assignCommentColors.
     */
    private val colorsIterator = CyclingIterator { commentBackColors.iterator() }


    override fun observeLoading(): Observable<Boolean> {
        return isLastPageSubject.hide()
    }

    override fun setEnabled(isEnabled: Boolean?) {
        // A null argument throws NullPointerException here.
        showOnlyOwn = isEnabled!!
    }

    override fun observeCount(): Observable<Int> {
        return fullCommentsCountSubject.hide()
    }

    override fun setCount(count: Int) {
        selectedColorSubject.onNext(count)
    }

    override fun observeCommentReports(): Observable<Int> = selectedColorSubject.hide()

    override fun setSelectedPosition(position: Int) {
        onCommentClickSubject.onNext(position)
    }

    override fun setCommentsPage(page: Int) {
        // Reset to false by observeComments' doOnNext, so it only clears while something
        // subscribes to observeComments.
        commentsIsLoadingSubject.onNext(true)

        // Pages hold ten items: page 1 reads offset 0, page 3 offset 20. A null totalCount throws
        // and reaches the error handler. take(1) keeps only the first list, because
        // mapToUserCommentVms re-emits on each auth change and would otherwise append the page
        // again.
        repository.loadComments(10, (page - 1) * 10)
                .doOnNext { fullCommentsCountSubject.onNext(it.totalCount!!) }
                .flatMap(this::mapToUserCommentVms)
                .take(1)
                .subscribe({
                    // Updated only on success, so a failed page leaves onStop reloading the
                    // earlier pages.
                    currentPage = page

                    if (userCommentsSubject.hasValue()) {
                        val oldValue = userCommentsSubject.value
                        // Appends only onto a previous success; after an error the new page
                        // replaces the error instead.
                        if (oldValue != null && oldValue.isSuccess) {
                            val oldData = ArrayList(oldValue.value)
                            oldData.addAll(it)
                            userCommentsSubject.onNext(Response.success(oldData))
                        } else {
                            userCommentsSubject.onNext(Response.success(it))
                        }
                    } else {
                        userCommentsSubject.onNext(Response.success(it))
                    }

                    // Reads back the list just emitted: 20 loaded against a totalCount of 20 emits
                    // true, 20 of 35 emits false.
                    val userCommentsSize = userCommentsSubject.value!!.value!!.size
                    val fullCommentsCount = fullCommentsCountSubject.value
                    isLastPageSubject.onNext(fullCommentsCount != null && userCommentsSize == fullCommentsCount)
                }, {
                    // Replaces the accumulated list with the error, so the next successful page
                    // starts a fresh list.
                    userCommentsSubject.onNext(Response.error(it))
                })
                .connect()
    }

    override fun observeComments(): Observable<Response<List<UserCommentVm>>> {
        // The subject keeps append order; sorting and filtering happen per emission. Errors and
        // successes without a value pass through unchanged.
        return userCommentsSubject
                .doOnNext { commentsIsLoadingSubject.onNext(false) }
                .map { value ->
                    if (value.isSuccess && value.value != null) {
                        Response.success(value.value!!
                                .sortedWith(CommentOrderComparator())
                                .filter {
                                    if (showOnlyOwn) {
                                        // With the filter on, keeps only comments whose score
                                        // equals the current user id.
                                        it.comment.score == userManager.getUserId()
                                    } else {
                                        true
                                    }
                                })
                    } else {
                        value
                    }
                }
    }

    override fun filterComments(comments: List<UserCommentVm>): List<UserCommentVm> {
        val last = comments.lastIndex
        // Sets the expanded state in place and returns the same list. First and last items are
        // true; a middle item is false only when both neighbours share its score. For example,
        // scores [5,5,5,7] give true, false, true, true. An empty list is left as is.
        comments.forEachIndexed { index, userCommentVm ->
            // if ==> comment is not first or last
            // then if comment's bid == comment_above's bid && comment's bid == comment_below's bid means that comment is in middle
            // in other words -- this comment bid's is not differ from it's neighbours
            val state = if (!(index == 0 || index == last)) {
                val curScore = comments[index].comment.score
                val lowerScore = comments[index + 1].comment.score
                val aboveScore = comments[index - 1].comment.score

                !(curScore == aboveScore && curScore == lowerScore)
            } else {
                true
            }
            userCommentVm.getExpandedState().set(state)
        }

        return comments
    }

    override fun observeReportActions(): Observable<Pair<UserComment, String>> {
        return editCommentSubject.hide()
    }

    override fun sendReport(userComment: UserComment, newCommentText: String) {
        // Goes to a PublishSubject, so only current observeReportActions subscribers see it.
        editCommentSubject.onNext(userComment to newCommentText)
    }

    /**
     * Emits the positions passed to setSelectedPosition.
     */
    override fun observeUnreadCount() = onCommentClickSubject.hide()

    override fun onStop() {
        // Reloads everything seen so far in one request, e.g. currentPage 2 fetches 20 items from
        // offset 0, and replaces the list instead of appending.
        repository.loadComments(maxOf(currentPage, 1) * 10, 0)
                .flatMap(this::mapToUserCommentVms)
                .subscribe({
                    userCommentsSubject.onNext(Response.success(it))
                }, {
                    userCommentsSubject.onNext(Response.error(it))
                }).connect()
    }

    override fun refresh() {
        val oldValue = userCommentsSubject.value
        // Re-emits the current value, or an empty success when there is none, so observeComments
        // re-sorts and re-filters.
        userCommentsSubject.onNext(oldValue ?: Response.success(ArrayList()))
    }

    override fun onStart() {
        // Adds one to the stored count, so 20 becomes 21, until the next page load overwrites it
        // with totalCount.
        fullCommentsCountSubject.onNext((fullCommentsCountSubject.value ?: 0) + 1)
    }

    override fun observeEnabled(): Observable<Boolean> {
        // Emits the loading flag: true when a page load starts and false on each observeComments
        // emission.
        return commentsIsLoadingSubject.hide()
    }

    /**
     * Comments by the current user get no color and keep their position value; others get their
     * author's color, assigned in first-seen order. For example, with user 9 and scores 3, 4, 3,
     * author 3 takes the first color, 4 the second, and the third comment reuses 3's.
     */
    private fun assignCommentColors(userComments: List<UserCommentVm>): List<UserCommentVm> {
        userComments.forEach { userComment ->
            val bid = userComment.comment.score
            if (userManager.getUserId() != bid && !commentColors.containsKey(bid)) {
                commentColors[bid] = colorsIterator.next() ?: 0
            }
            if (bid != userManager.getUserId()) {
                userComment.position = commentColors[bid] ?: 0
            }
        }

        return userComments
    }

    companion object {
        /**
         * Used by sorted in mapToUserCommentVms for an ascending order by status.
         */
        private val commentsComparator: (UserComment, UserComment) -> Int =
                { firstComment, secondComment ->
                    firstComment.status - secondComment.status
                }
    }

    private fun mapToUserCommentVms(actComments: ActComments): Observable<List<UserCommentVm>> {
        // replay(1).autoConnect() builds and sorts the list once on first subscription and hands
        // the cached list to each later subscriber, one per auth emission.
        val sharedUserComments = Observable.fromIterable(actComments.items)
                .map { label -> buildUserCommentVm(label, actComments) }
                .sorted(commentsComparator)
                .toList()
                .toObservable()
                .replay(1)
                .autoConnect()

        // Runs per emission, so isLoggedIn is read when the view model is built, not when the page
        // loaded.
        val userFromCommentFuncMapper: (UserComment) -> UserCommentVm = { userComment ->
            UserCommentVm(userComment, userManager.isLoggedIn() && userComment.mine, !userComment.mine, ColorResources.white)
        }

        // The current login state emits at once and each auth change follows. Each emission
        // rebuilds view models from the cached list, with colors from the persistent map.
        return Observable.merge(Observable.just(userManager.isLoggedIn()).map(LoggedInStatusMapper), userManager.observeAuthStatus())
                .flatMap(AuthStatusMapper(sharedUserComments))
                .map { comments ->
                    assignCommentColors(CollectionUtils.map(comments, userFromCommentFuncMapper))
                }
    }

    private fun buildUserCommentVm(label: UserLabel, actComments: ActComments): UserComment {
        // Ownership needs both a login and a match between the user id and the label's profileId.
        val isMine = userManager.isLoggedIn() && userManager.getUserId() == label.profileId
        // Takes the picture of the first person whose id matches; a missing persons list or no
        // match falls back to an empty URL.
        val imageUrl = actComments.persons?.find { it.id == label.profileId }?.picture.orEmpty()
        return UserComment(label, imageUrl, isMine, label.emoji)
    }
}
