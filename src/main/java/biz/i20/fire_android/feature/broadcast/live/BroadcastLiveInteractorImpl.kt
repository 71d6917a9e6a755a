/*
 * Links a live broadcast screen's inputs to its actions: the init block subscribes to broadcast
 * status, screen mode, fire button taps, author counts, keyboard, comment field and emoji streams,
 * and each handler calls the router, the broadcast screen or the button components. Every
 * subscription goes through bind into the RxTrackableDelegate, which holds them until refresh
 * calls release. Fire button taps and comment submits share fireBtnPushed, which pushes true into
 * the stream that observeEnabled returns. Any stream error is only logged through Timber.
 */
package biz.i20.fire_android.feature.broadcast.live

import app.broadcast.screen.ScreenInteractor
import app.broadcast.status.BroadcastStatusActions
import app.emoji.EmojiRepository
import app.firebutton.model.FireButtonPresenter2
import app.firebutton.model.KeyboardEvents
import biz.i20.fire_android.network.response.ActInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ru.terrakok.cicerone.Router
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.RxTrackableDelegate
import app.model.data.EmojiData
import app.session.SessionManager
import app.broadcast.BroadcastModeReader
import to.fire.mobile.sdk.briletix.settings.BroadcastSettings
import to.fire.mobile.sdk.commentfield.CommentFieldInteractor
import fireButton.view.SubItemPresenter
import app.broadcast.actions.ToggleActions

class BroadcastLiveInteractorImpl(
    private val router: Router,
    private val userManager: SessionManager,
    broadcastStatusProvider: BroadcastStatusActions,
    private val emojiRepository: EmojiRepository,
    private val broadcastScreenInteractor: ScreenInteractor,
    private val brileTixInteractor: BroadcastModeReader,
    private val commentFieldInteractor: CommentFieldInteractor,
    private val controlInteractor: FireButtonPresenter2,
    private val fireButtonCommentsInteractor: KeyboardEvents,
    private val fireButtonComponentInteractor: SubItemPresenter
) : ToggleActions, RxTrackable {

    private val trackableDelegate = RxTrackableDelegate()
    private var labelsSynced = false
    /**
     * The body reads fireBtnPushed only when called, so declaring it above the subject works;
     * hide() stops callers from casting back to the subject and pushing values.
     */
    override fun observeEnabled(): Observable<Boolean> = fireBtnPushed.hide()
    /**
     * Declared above init, so the subject exists before any subscription in init is made.
     */
    private val fireBtnPushed = PublishSubject.create<Boolean>()

    init {

        subscribeOnBroadcastFinished(broadcastStatusProvider)
        subscribeOnOnlineModeSelected()
        subscribeOnDirectButtonTap()
        subscribeOnLabelIndexChanged()
        subscribeOnStopLiveClick()
        initSyncLabelsCount()
        subscribeOnComments()
        subscribeOnCommentFieldFocused()
        subscribeOnEmojiList()
    }

    private fun subscribeOnBroadcastFinished(provider: BroadcastStatusActions) =
        provider.observeStatus()
            .filter { it == ActInfo.BroadcastStatus.FINISHED }
            .subscribe({
                // newRootScreen replaces the whole navigation chain with ACT, so back does not
                // return to the finished broadcast.
                router.newRootScreen("ACT")
            }, Timber::e)
            .bind()

    private fun subscribeOnOnlineModeSelected() = brileTixInteractor
        .observeMode()
        .filter { it == BroadcastSettings.BroadcastScreenMode.ONLINE }
        .subscribe({ onOnlineModeSelected() }, Timber::e)
        .bind()

    /**
     * Sub-item taps and control labels are merged, so both streams must carry an emoji and both
     * mark the button as pushed before the label is sent.
     */
    private fun subscribeOnDirectButtonTap() = fireButtonComponentInteractor
        .observeItems()
        .mergeWith(controlInteractor.observeLabels())
        .subscribe({
            fireBtnPushed.onNext(true)
            broadcastScreenInteractor.sendFireLabel(it.emoji)
        }, Timber::e)
        .bind()

    /**
     * The number of fire authors from the screen becomes the badge count.
     */
    private fun subscribeOnLabelIndexChanged() = broadcastScreenInteractor
        .observeFireAuthorsCount()
        .subscribe({ index -> fireButtonComponentInteractor.setBadgeCount(index) }, Timber::e)
        .bind()

    private fun subscribeOnStopLiveClick() = broadcastScreenInteractor
        .observeFireButtonsEnabled()
        .subscribe({
            // The expanded state follows whether the fire buttons are enabled: a false value
            // collapses the component.
            fireButtonComponentInteractor.setExpanded(it)
        }, Timber::e)
        .bind()

    private fun initSyncLabelsCount() {
        // observeOn moves the flag write to the main thread, whatever thread the reload event
        // comes from.
        broadcastScreenInteractor
            .observeLiveReload()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ labelsSynced = true }, Timber::e)
            .bind()

        // Opening the keyboard asks the broadcast screen for an online reload.
        fireButtonCommentsInteractor
            .observeKeyboardOpened()
            .subscribe({ broadcastScreenInteractor.requestOnlineReload() }, Timber::e)
            .bind()

    }

    private fun subscribeOnCommentFieldFocused() {
        // Only focus gains pass, and login is checked at that moment, so a user who is signed out
        // is sent to AUTHORIZATION while a signed-in user sees no effect.
        commentFieldInteractor
            .observeFocus()
            .filter { it }
            .map { userManager.isLoggedIn() }
            .filter { loggedIn -> !loggedIn }
            .subscribe({
                router.navigateTo("AUTHORIZATION")
            }, Timber::e)
            .bind()
    }

    /**
     * The fire buttons go off before the label is sent, and the emoji state is reset only after the
     * selected comment and emoji have been handed on. Closing the keyboard comes last.
     */
    private fun subscribeOnComments() {
        commentFieldInteractor
            .observeCommentSubmits()
            .subscribe({
                fireBtnPushed.onNext(true)
                broadcastScreenInteractor.disableFireButtonsBriefly()
                // orEmpty turns a missing emoji into an empty string, so sendLabel always gets a
                // non-null value.
                broadcastScreenInteractor.sendLabel(it.comment, it.emoji.orEmpty())
                commentFieldInteractor.resetEmojiState()
                controlInteractor.emitKeyboardClose()
            }, Timber::e)
            .bind()
    }

    private fun subscribeOnEmojiList() {
        // toList emits only when observeEmojis completes, collecting every emoji from every
        // emitted list: two lists of 2 and 3 give one list of 5. If the source never completes,
        // showSubItems is never called, and an empty result is dropped by the filter.
        emojiRepository
            .observeEmojis()
            .flatMap { Observable.fromIterable(it) }
            .map { EmojiData.fromEmojiInfo(it) }
            .toList()
            .filter { it.isNotEmpty() }
            .subscribe({
                fireButtonComponentInteractor.showSubItems(it)
            }, Timber::e)
            .bind()
    }

    /**
     * The screen is left: the subscriptions this interactor holds are released.
     */
    override fun refresh() = release()

    /**
     * Runs for each ONLINE mode emission and can also be called directly; it switches the screen,
     * dismisses the component and closes the keyboard in that order.
     */
    fun onOnlineModeSelected() {
        broadcastScreenInteractor.switchToOnline()
        fireButtonComponentInteractor.dismiss()
        controlInteractor.emitKeyboardClose()
    }

    override val compositeDisposable: CompositeDisposable get() = trackableDelegate.compositeDisposable

    /**
     * Returns the same disposable it was given, so a call can wrap a subscription inline.
     */
    fun addDisposable(disposable: Disposable): Disposable {
        trackableDelegate.addDisposable(disposable)
        return disposable
    }

    // Hands the receiver to the delegate's own member extension
    fun Disposable.bindTagged(subscriptionTag: String) {
        // Inside with, this@bindTagged names the Disposable receiver, not the delegate, so connect
        // gets the subscription under the given tag.
        with(trackableDelegate) { this@bindTagged.connect(subscriptionTag) }
    }

    override val taggedDisposables: MutableMap<String, Disposable> get() = trackableDelegate.taggedDisposables

    fun Disposable.bind() {
        // Same pattern without a tag; every subscription in init ends in this call.
        with(trackableDelegate) { this@bind.connect() }
    }

    /**
     * Stores the disposable under the tag through the delegate's track and returns it unchanged.
     */
    fun addTagged(subscriptionTag: String, disposable: Disposable): Disposable {
        trackableDelegate.track(subscriptionTag, disposable)
        return disposable
    }
}
