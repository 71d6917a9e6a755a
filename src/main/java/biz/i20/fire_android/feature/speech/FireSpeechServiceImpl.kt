/*
 * Listens to speech recognition results and turns the last word of each phrase into events. A fire
 * word emits true on one stream; play and pause words emit true or false on another. The
 * FeedStateContract methods expose these streams, and release stops recognition by clearing the
 * disposables added in init.
 */
package biz.i20.fire_android.feature.speech

import android.content.Context

import app.dialog.BaseRxPresenter
import app.feed.view.FeedStateContract

import biz.i20.fire_android.base.core.service.speech.SpeechService

import io.reactivex.Observable

import io.reactivex.subjects.PublishSubject

import to.fire.mobile.R

class FireSpeechServiceImpl(
    private val appContext: Context,
    private val speechService: SpeechService
) : BaseRxPresenter<com.arellomobile.mvp.MvpView>(), FeedStateContract {

    private val firePronounced = PublishSubject.create<Boolean>()

    private val playPausePronounced = PublishSubject.create<Boolean>()

    /**
     * The word lists are read from resources on the first recognition result, not at construction.
     */
    private val fireWords: Array<String> by lazy {
        appContext.resources.getStringArray(R.array.fire_words)
    }

    private val playWords: Array<String> by lazy {
        appContext.resources.getStringArray(R.array.play_words)
    }

    private val pauseWords: Array<String> by lazy {
        appContext.resources.getStringArray(R.array.pause_words)
    }

    /**
     * hide() stops callers from pushing values into the subject. As a PublishSubject, it delivers
     * only words spoken after subscribing.
     */
    override fun observeLoading(): Observable<Boolean> = playPausePronounced.hide()

    override fun observeEmpty(): Observable<Boolean> = firePronounced.hide()

    /**
     * Errors are logged. After an error the recognition subscription has ended and no further
     * words arrive.
     */
    init {
        // The last recognised word decides: a fire word fires, a play word starts and a pause
        // word stops playback.
        addDisposable(speechService.listen()
            .map { it.trim().split(" ").last() }
            .subscribe({ word ->
                when {
                    // Matching ignores case, and the fire list is checked first, so a word in
                    // several lists only fires. For the phrase "one two", only "two" is compared.
                    fireWords.any { it.equals(word, true) } -> firePronounced.onNext(true)
                    playWords.any { it.equals(word, true) } -> playPausePronounced.onNext(true)
                    pauseWords.any { it.equals(word, true) } -> playPausePronounced.onNext(false)
                }
            }, { timber.log.Timber.e(it) }))
    }

    /**
     * Stops listening: the recognition subscription is disposed with the others.
     */
    override fun release() = clear()
}
