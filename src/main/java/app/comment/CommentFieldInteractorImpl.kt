/*
 * Keeps the comment field's state in Rx subjects and exposes it as streams. Behavior subjects hold
 * the latest text, focus, button-enabled flag, panel flag, maximum length and emoji list, while
 * publish subjects carry one-off submit, pick and emoji-state events. Setters push into the
 * subjects, and submitComment and selectEmoji read the current text to build UserLabel events.
 * Subscribers to the event streams see only events emitted after they subscribe.
 */
package app.comment

import to.fire.mobile.sdk.base.RxTrackable
import app.model.data.EmojiData
import app.model.emoji.UserLabel
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import to.fire.mobile.sdk.base.RxTrackableDelegate
import to.fire.mobile.sdk.commentfield.CommentFieldInteractor

/**
 * RxTrackable behaviour is delegated to a fresh RxTrackableDelegate created for each instance.
 */
class CommentFieldInteractorImpl : CommentFieldInteractor, CommentFieldRepository, RxTrackable by RxTrackableDelegate() {

  private val labelCreateSubject = PublishSubject.create<UserLabel>()

  private val commentCreateSubject = PublishSubject.create<UserLabel>()

  private val emojiCreateSubject = PublishSubject.create<UserLabel>()

  /**
   * Starts with an empty string, so length observers receive 0 at once.
   */
  private val commentTextSubject: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")

  private val fireButtonEnableSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(true)

  private val commentFocusSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)

  private val emojiPanelVisibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(false)

  /**
   * Defaults to a 320-character limit, and nothing in this class changes it.
   */
  private val maxCommentLengthSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault<Int>(320)

  /**
   * Has no initial value, so observeEmojis emits nothing until setEmojiList is called.
   */
  private val emojiListSubject: BehaviorSubject<List<EmojiData>> = BehaviorSubject.create<List<EmojiData>>()

  /**
   * Receives an emoji state event on every selectEmoji call.
   */
  private val emojiStateSubject: PublishSubject<CommentFieldInteractor.EmojiStateParam> = PublishSubject.create<CommentFieldInteractor.EmojiStateParam>()

  override fun observeComment(): Observable<String> = commentTextSubject.hide()

  /**
   * For example, the text "hello" maps to 5, and each text change yields a new length.
   */
  override fun observeCommentLength(): Observable<Int> = observeComment().map(CommentLengthMapper.instance)

  override fun observeMaxLength(): Observable<Int> = maxCommentLengthSubject.hide()

  /**
   * share() multicasts through one upstream subscription. A subscriber joining while others are
   * connected therefore does not get the current value replayed, unlike the hide()-based streams.
   */
  override fun observeFocus(): Observable<Boolean> = commentFocusSubject.share()

  override fun observeEmojis(): Observable<List<EmojiData>> = emojiListSubject.hide()

  override fun observeFireButtonEnabled(): Observable<Boolean> = fireButtonEnableSubject.share()

  override fun observeBlankSubmits(): Observable<UserLabel> = labelCreateSubject.share()

  override fun observeCommentSubmits(): Observable<UserLabel> = commentCreateSubject.share()

  override fun observeEmojiPicks(): Observable<UserLabel> = emojiCreateSubject.share()

  override fun setComment(comment: String) = commentTextSubject.onNext(comment)

  override fun setFocused(focused: Boolean) = commentFocusSubject.onNext(focused)

  override fun setEmojiList(emojis: List<EmojiData>) = emojiListSubject.onNext(emojis)

  /**
   * Routes the value into the fire button enabled stream.
   */
  override fun setFireButtonEnabled(enabled: Boolean) = fireButtonEnableSubject.onNext(enabled)

  /**
   * A blank or whitespace-only comment emits an empty label on the blank-submit stream; otherwise the
   * text goes to the comment-submit stream.
   */
  override fun submitComment() {
    // Reads the latest text directly instead of subscribing.
    val comment = commentTextSubject.value
    if (comment == null || comment.isBlank()) {
      labelCreateSubject.onNext(UserLabel())
    } else {
      commentCreateSubject.onNext(UserLabel(comment = comment))
    }
  }

  /**
   * Clears the text and focus but leaves the emoji list and emoji state stream unchanged.
   */
  override fun resetEmojiState() {
    commentTextSubject.onNext("")
    commentFocusSubject.onNext(false)
  }

  override fun selectEmoji(emoji: EmojiData, selected: Boolean) {
    // Selected maps to CLICKED and deselected to UNSELECTED, and the state event is emitted in
    // both cases.
    val newState = if (selected) CommentFieldInteractor.EmojiState.CLICKED else CommentFieldInteractor.EmojiState.UNSELECTED
    emojiStateSubject.onNext(CommentFieldInteractor.EmojiStateParam(emoji.emojiTag, newState))
    // Only a selection emits a pick, which pairs the emoji tag with the current text; that text
    // may be empty.
    if (selected) {
      val comment = commentTextSubject.value
      emojiCreateSubject.onNext(UserLabel(comment = comment ?: "", emoji = emoji.emojiTag))
    }
  }

  override fun deselectEmoji(emoji: EmojiData) {
  }

  /**
   * Holds no state, so one shared instance serves every length mapping.
   */
  class CommentLengthMapper : Function<String, Int> {
    override fun apply(s: String): Int = s.length

    companion object {

      val instance = CommentLengthMapper()
    }
  }
}
