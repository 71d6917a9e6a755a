/*
 * Adapts a FireButtonInteractor to the FireButtonPresenter2 contract, passing emoji hiding and
 * label streams straight through. Emoji visibility is derived from the interactor's emoji list
 * state. Keyboard close requests are relayed through a local subject to whoever observes them.
 */
package app.firebutton.model

import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractorImpl
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import app.session.PageSource
import app.animation.Clock

class FireButtonPresenterImpl(
    private val buttonInteractor: FireButtonInteractor
) : FireButtonPresenter2 {

    /**
     * Builds the default FireButtonInteractorImpl from a clock, a page source and an act info
     * provider.
     */
    constructor(
        timeProvider: Clock,
        emojiService: PageSource,
        currentBroadcastProvider: ActInfoProvider
    ) : this(FireButtonInteractorImpl(timeProvider, emojiService, currentBroadcastProvider))

    /**
     * A PublishSubject replays nothing, so observers see only close events emitted after they
     * subscribe.
     */
    private val keyboardCloseEventsSubject = PublishSubject.create<Unit>()

    override fun observeEmojiVisible() = buttonInteractor.observeEmojiList()
        .map(EmojiVisibilityMapper)
        .distinctUntilChanged()

    override fun emitKeyboardClose() = keyboardCloseEventsSubject.onNext(Unit)

    override fun hideEmojiList() = buttonInteractor.hideEmojiList()

    override fun observeKeyboardClose(): Observable<Unit> = keyboardCloseEventsSubject.hide()

    override fun observeLabels() = buttonInteractor.observeLabels()


    /**
     * SHOWING and MARKED both map to visible and any other state maps to hidden, so a change from
     * SHOWING to MARKED emits nothing after distinctUntilChanged.
     */
    private object EmojiVisibilityMapper: Function<FireButtonInteractor.EmojiListState, Boolean> {
        override fun apply(t: FireButtonInteractor.EmojiListState): Boolean = when(t) {
            FireButtonInteractor.EmojiListState.SHOWING -> true
            FireButtonInteractor.EmojiListState.MARKED -> true
            else -> false
        }
    }
}
