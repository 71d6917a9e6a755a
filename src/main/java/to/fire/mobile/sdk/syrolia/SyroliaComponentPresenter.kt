/*
 * Drives a Syrolia screen view from reactive streams of an interactor and passes the user's
 * gestures back to that interactor. On first attach it hides the view, clears loading, and
 * subscribes to seven interactor streams (playing, size, labels, duration, position, scenes,
 * events). Each stream is observed on the Android main thread and logs its errors. Every
 * subscription is kept by one delegate, which the disposable methods forward to, and onDestroy
 * disposes them all.
 */
package to.fire.mobile.sdk.syrolia

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mvp.presenter.base.BasePresenter2
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable2
import to.fire.mobile.sdk.base.RxTrackableDelegate
import app.syrolia.label.Label
import app.syrolia.SyroliaView
import app.syrolia.SyroliaScreen as SyroliaComponentView

class SyroliaComponentPresenter(
    private val interactor: SyroliaView,
) : BasePresenter2<SyroliaComponentView>(),
    RxTrackable2 {
    /**
     * Holds every subscription and the tag map, so dispose() ends all of them at once.
     */
    private val rxTrackable = RxTrackableDelegate()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // These defaults are set before subscribing, and observeOn posts each emission to the main
        // thread later, so the view starts hidden and not loading.
        view().setVisible(false)
        view().setLoading(false)
        // An error ends only that stream's subscription, since nothing resubscribes; the other
        // streams keep running.
        trackDisposable(interactor.observePlaying()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view().setVisible(it)
            }, {
                Timber.e(it)
            }))
        trackDisposable(interactor.observeSize()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view().setRange(it.first, it.second)
            }, {
                Timber.e(it)
            }))
        trackDisposable(interactor.observeLabels()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view().showLabel(it)
            }, {
                Timber.e(it)
            }))
        trackDisposable(interactor.observeDuration()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each duration emission decides the loading state again: 0 clears loading, while
                // 5000 refreshes the view, sets the duration and then sets loading.
                onPlayerReady(it)
            }, {
                Timber.e(it)
            }))


        trackDisposable(interactor.observePosition()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view().setPassed(it)
            }, {
                Timber.e(it)
            }))


        trackDisposable(interactor.observeScenes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // One scene emission updates the columns, scenes and labels together in a single
                // call.
                view().showColumns(it.fireColumns, it.scenes, it.labels)
            }, {
                Timber.e(it)
            }))

        trackDisposable(interactor.observeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view().bindModel(it)
            }, {
                Timber.e(it)
            }))

    }

    fun onSyroliaTouchUp(){
        interactor.hide()
    }

    fun reset(){
        interactor.reset()
    }

    fun onLabelClick(label: Label?) {
        // A null label is ignored, and only a non-null one reaches addLabel.
        label?.let(interactor::addLabel)
    }


    fun onSyroliaProgressChange(speed: Float){
        interactor.setPlaybackSpeed(speed)
    }

    fun onSyroliaTouchDown(rate: Float){
        interactor.setZoom(rate)
    }

    // A positive duration means the player is ready; otherwise the loading state is cleared.
    fun onPlayerReady(duration: Long) {
        if (duration > 0) {
            view().refresh()
            view().setDuration(duration)
            view().setLoading(true)
        } else {
            view().setLoading(false)
        }
    }

    override val disposables: CompositeDisposable
        get() = rxTrackable.disposables

    override fun addDisposable(disposable: Disposable): Disposable {
        rxTrackable.addDisposable(disposable)
        // Returns the same disposable so the caller can keep using or chaining it.
        return disposable
    }

    override fun connectDisposable(disposable: Disposable, subscriptionTag: String) {
        rxTrackable.connectDisposable(disposable, subscriptionTag)
    }

    override val disposablesByTag: Map<String, Disposable>
        get() = rxTrackable.disposablesByTag

    override fun dispose() {
        rxTrackable.dispose()
    }

    /** The streams end with the presenter, so they no longer hold it. */
    override fun onDestroy() {
        super.onDestroy()
        dispose()
    }

    override fun trackDisposable(disposable: Disposable) {
        rxTrackable.trackDisposable(disposable)
    }

    /**
     * Returns the given disposable after storing it under the tag in the delegate.
     */
    override fun putDisposable(subscriptionTag: String, disposable: Disposable): Disposable {
        rxTrackable.putDisposable(subscriptionTag, disposable)
        return disposable
    }

}
