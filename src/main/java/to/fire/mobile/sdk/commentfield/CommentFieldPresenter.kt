package to.fire.mobile.sdk.commentfield

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import to.fire.mobile.sdk.base.RxTrackableDelegate
import app.comment.CommentFieldRepository
import app.comment.CommentFieldView
import to.fire.mobile.sdk.base.RxTrackable
import app.model.data.EmojiData

class CommentFieldPresenter(val interactor: CommentFieldRepository)
	: MvpPresenter<CommentFieldView>(), RxTrackable by RxTrackableDelegate() {

	fun clearCommentInput(){
		interactor.submitComment()
	}

	fun onCommentFocusChanged(focused: Boolean) {
		interactor.setFocused(focused)
	}

	fun onCommentChanged(comment: String) {
		interactor.setComment(comment)
		// The length shown comes straight from the local string, not from the repository stream.
		viewState.showCommentLength(comment.length)
	}

	/**
	 * Subscriptions start here and are tracked by connect(), so onDestroy() can dispose them all at once.
	 */
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		// Errors from each stream are only logged, so a failing stream stops updating that part of
		// the view without closing the screen.
		interactor.observeFireButtonEnabled()
				.subscribe(viewState::setFireButtonEnabled, Timber::e)
				.connect()

		interactor.observeComment()
				.subscribe({ viewState.setCommentText(it) }, Timber::e)
				.connect()

		interactor.observeEmojis()
				.subscribe(viewState::setEmojiList, Timber::e)
				.connect()

		interactor.observeMaxLength()
				.subscribe(viewState::setCommentMaxLength, Timber::e)
				.connect()

		interactor.observeCommentLength()
				.subscribe({ viewState.setCommentCurrentLength(it) }, Timber::e)
				.connect()

		// react only when the field loses focus
		interactor.observeFocus()
				.filter { !it }
				.subscribe({ viewState.clearCommentFocus() }, Timber::e)
				.connect()
	}

	fun setEmojiState(emojiData: EmojiData, state: Boolean) {
		interactor.selectEmoji(emojiData, state)
	}

	fun selectEmoji(emojiData: EmojiData) {
		interactor.deselectEmoji(emojiData)
	}

	/**
	 * Disposables are cleared before super.onDestroy(), so no stream pushes into the view while it
	 * detaches.
	 */
	override fun onDestroy() {
		release()
		super.onDestroy()
	}
}
