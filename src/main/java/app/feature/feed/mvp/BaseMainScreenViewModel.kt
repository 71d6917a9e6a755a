package app.feature.feed.mvp

import app.data.remote.comment.VideoApi
import app.feature.feed.FeedPresenter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Turns notifyReselected and notifyUniversityClicked into events on two PublishSubjects, which are
 * offered through hide() as read-only Observables. A PublishSubject does not replay, so
 * subscribers only get events sent after they subscribe. isTabActive is left to subclasses.
 */
abstract class BaseMainScreenViewModel(@get:JvmName("getApi") protected val actService: VideoApi) : FeedPresenter(
    actService
), MainScreenViewModel {
    private val onReselected = PublishSubject.create<Unit>()
    private val goToUniversity2035 = PublishSubject.create<Unit>()


    override fun observeUniversityClicks(): Observable<Unit> {
        return goToUniversity2035.hide()
    }

    override fun observeReselections(): Observable<Unit> {
        return onReselected.hide()
    }

    override fun notifyReselected() {
        onReselected.onNext(Unit)
    }

    override fun notifyUniversityClicked() {
        goToUniversity2035.onNext(Unit)
    }

}
