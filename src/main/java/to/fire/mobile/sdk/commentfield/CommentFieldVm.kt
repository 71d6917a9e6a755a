/*
 * Runs a comment input field with an emoji strip as the view side of a presenter. onCreate takes
 * its dependencies from depsFactory, binds the layout, sends each text edit and focus change to
 * the presenter, and shows or hides the emoji container from a remote config flag. The presenter
 * calls back through the CommentFieldView methods to set the text, the lengths, the emoji list and
 * the send button state. Emoji views are built once per index and kept, while emojiData holds the
 * emoji currently shown at each index, so touch handlers read whatever that slot shows now.
 * presenter must be assigned before text, focus or emoji touch events arrive, because those
 * handlers dereference it.
 */
package to.fire.mobile.sdk.commentfield

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import android.support.v7.content.res.AppCompatResources

import app.comment.CommentFieldView
import to.fire.mobile.R
import app.commentfield.databinding.CommentFieldBinding
import to.fire.mobile.sdk.base.RxTrackable
import app.model.data.EmojiData
import app.animation.ViewUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import timber.log.Timber

import to.fire.mobile.sdk.base.binding.ObservableBool
import to.fire.mobile.sdk.base.binding.ObservableString
import to.fire.mobile.sdk.base.component.BaseMvpComponent

/**
 * depsFactory is called once, in onCreate; presenterFactory is called only through
 * createPresenter.
 */
class CommentFieldVm(
    private val depsFactory: () -> CommentFieldDeps,
    private val presenterFactory: () -> CommentFieldPresenter,
    trackable: RxTrackable
) : BaseMvpComponent(), CommentFieldView, RxTrackable by trackable {

    data class CommentFieldDeps(
        val context: Context,
        val binding: CommentFieldBinding,
        val animationContainer: ViewGroup,
        val config: Config
    )

    /**
     * alwaysSendButton keeps canSend true and makes blank text disable the send button instead;
     * audioCommentButtonVisible can only make the record icon visible and never hides it.
     */
    data class Config(
        var alwaysSendButton: Boolean = false,
        var animationWithHiding: Boolean = false,
        var audioCommentButtonVisible: Boolean = false
    )

    lateinit var binding: CommentFieldBinding

    lateinit var delegateContext: Context
    lateinit var config: Config
    lateinit var presenter: CommentFieldPresenter

    /**
     * Maps a slot index to the emoji shown there; it is cleared and refilled on every setEmojiList
     * call.
     */
    private val emojiData: HashMap<Int, EmojiData> = hashMapOf()
    private val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
    /**
     * These maps only grow: views are never removed, and surplus ones are hidden.
     */
    private val emojiViews = hashMapOf<Int, ImageView>()
    private val emojiRows = hashMapOf<Int, ViewGroup>()
    private val emojiState: CommentFieldInteractor.EmojiState = CommentFieldInteractor.EmojiState.UNSELECTED


    val canSend = ObservableBool()
    val commentText = ObservableString()
    var isSmilesVisible: Boolean = false

    /**
     * Both stay null until the presenter sets them, and updateSymbolsText writes nothing until
     * both are known.
     */
    var maxLength: Int? = null
    var currentLength: Int? = null

    companion object {
        val rowCount = 3

        /** An emoji added to the act counts once per this many seconds. */
        const val ADD_EMOJI_EVENT_THROTTLE_TIME_S = 1L
        // Seconds in which only the first label request is sent, as long as the fire button stays disabled after a fire.
        val labelThrottleSeconds = 3L
    }


    override fun onCreate() {
        super.onCreate()

        // The lateinit fields are filled here before anything reads binding or config, since
        // reading them earlier throws.
        depsFactory().also {
            delegateContext = it.context
            binding = it.binding
            it.animationContainer
            config = it.config
        }

        binding.run {
            setVm(this@CommentFieldVm)

            // skipInitialValue means the presenter hears only edits, not the text already present
            // when the subscription starts.
            val commentInputStream = commentInput.let { commentInput ->
                RxTextView.textChanges(commentInput).skipInitialValue().map(CharSequence::toString)
            }
            commentInputStream.subscribe(
                { text -> presenter.onCommentChanged(text) },
                { e -> Timber.e(e) }
            ).connect()

            // The emoji container follows the remote flag only after a successful fetch; otherwise
            // isSmilesVisible stays false and onScreenConfigChanged leaves the container alone.
            FirebaseRemoteConfig.getInstance().apply {
                fetch().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        activateFetched()
                        this@CommentFieldVm.isSmilesVisible =
                            this.getBoolean(delegateContext.getString(R.string.smiles_visibility_config_key))
                        binding.commentEmojiContainer.visibility = if (this@CommentFieldVm.isSmilesVisible) View.VISIBLE else View.GONE
                    }
                }
            }


            if (config.alwaysSendButton) {
                // post queues the drawable swap to run after the current setup on the view's
                // message queue.
                sendButton.post {
                    sendButton.setImageDrawable(AppCompatResources.getDrawable(this@CommentFieldVm.delegateContext
                    , R.drawable.ic_send))
                }
            }

            commentInput.setOnFocusChangeListener { _, hasFocus ->
                presenter.onCommentFocusChanged(hasFocus)
            }

        }

        setupSendTouchFeedback()
        showRecordButton()
    }

    fun showRecordButton() {
        if (config.audioCommentButtonVisible) {
            binding.recordIcon.visibility = View.VISIBLE
        }
    }

    fun setupSendTouchFeedback() {
        binding.sendButton.setOnTouchListener(TouchScaleListener)
    }

    /** Inserts [text] at the cursor, separated by a space from a preceding word. */
    fun insertText(text: String) {
        // Example: the text is "hithere" with the cursor at 2, and "x" is inserted; before is
        // "hi", the separator is " ", the result is "hi xthere" and the cursor lands at 2+1+1=4.
        val commentInput = binding.commentInput
        val selectionStart = commentInput.selectionStart
        val currentText = commentInput.text.toString()
        val before = currentText.substring(0, selectionStart)
        // No space is added at the start of the text or after a space.
        val separator = if (before.isEmpty() || before.substring(before.length - 1) == " ") "" else " "
        commentInput.setText(
            StringBuilder().append(before).append(separator).append(text)
                .append(currentText.substring(selectionStart, currentText.length)).toString()
        )
        commentInput.setSelection(selectionStart + text.length + separator.length)
        commentInput.requestFocus()
    }

    /** The emoji row is hidden in landscape while smiles are enabled. */
    fun onScreenConfigChanged(screenConfig: Configuration) {
        val orientation = screenConfig.orientation
        // With smiles disabled, orientation is ignored, and an undefined orientation leaves
        // visibility unchanged.
        if (isSmilesVisible) {
            val emojiContainer = binding.commentEmojiContainer
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                emojiContainer.visibility = View.GONE
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                emojiContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun setEmojiList(emojiList: List<EmojiData>) {
        emojiData.clear()
        // Emoji views and their rows are built for indices that have none yet; later calls reuse
        // the existing ones and add views only for the extra indices of a longer list.
        if (this.emojiViews.size < emojiList.size) {
            (this.emojiViews.size until emojiList.size)
                .forEach { index ->
                    val emojiView = getCommentEmoji(index)
                    this.emojiViews.put(index, emojiView)
                    this.emojiRows[index] = createEmojiRow().also {
                        it.addView(emojiView)
                        binding.commentEmojiContainer.addView(it)
                    }
                }
        }

        // emojiViews[index] exists here because the loop above made the map at least as large as
        // the list, with keys from 0 upward.
        emojiList.forEachIndexed { index, emoji ->
            emojiData[index] = emoji
            Glide
                .with(delegateContext)
                .load(emoji.pictureUri)
                .apply(requestOptions)
                .into(emojiViews[index]!!)
        }

        // All views are shown first, then any beyond the list are hidden; for example, 5 views and
        // a list of 3 leave indices 3 and 4 gone.
        emojiViews.forEach { it.value.visibility = View.VISIBLE }

        (emojiList.size until emojiViews.size).forEach { index -> emojiViews[index]?.visibility = View.GONE }
    }

    override fun showCommentLength(length: Int) {
        // The limit passed to the string is the fixed number 320, while the symbols text below
        // uses the value from setCommentMaxLength.
        commentText.set(
            delegateContext.getString(
            R.string.comment_symbols_expires,
        length, 320))
    }

    fun getCommentEmoji(index: Int): ImageView {
        val itemIcon = ImageView(delegateContext)
        // The same pixel size is used for width and height, so the icon is square.
        val emojiOnLongPressDelay = delegateContext.resources.getDimensionPixelSize(R.dimen.emoji_circle_size)
        val emojiImageLayoutParams = FrameLayout.LayoutParams(emojiOnLongPressDelay, emojiOnLongPressDelay)

        with(emojiImageLayoutParams) {
            gravity = Gravity.CENTER
        }

        itemIcon.layoutParams = emojiImageLayoutParams

        // DOWN selects the emoji and UP sets its state to true, both only while the icon is
        // enabled; any other action sets the state to false once the pointer leaves the icon,
        // without checking isEnabled.
        RxView.touches(itemIcon)
            .subscribe(
            { event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The emoji is looked up when the touch happens rather than captured, so a
                        // reused view acts on the emoji set by the latest setEmojiList.
                        val emoji = emojiData[index]
                        if (itemIcon.isEnabled) {
                            presenter.selectEmoji(emoji!!)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val emoji = emojiData[index]
                        if (itemIcon.isEnabled) {
                            presenter.setEmojiState(emoji!!, true)
                        }
                    }
                    else -> {
                        when {
                            // The rect is the icon's bounds in parent coordinates, and the point
                            // shifts event coordinates by left and top; for an icon 100 wide at
                            // left 50, x=120 gives 170, which is outside 50..150.
                            Rect(itemIcon.left, itemIcon.top, itemIcon.right, itemIcon.bottom)
                                .contains(
                                    itemIcon.left + event.x.toInt(),
                                    itemIcon.top + event.y.toInt()) -> {}
                            else -> {
                                val emoji = emojiData[index]
                                presenter.setEmojiState(emoji!!, false)
                            }
                        }
                    }
                }
            }, { throwable: Throwable ->
                Timber.e(throwable) }).connect()

        // Icons start at 0.8 scale.
        itemIcon.scaleX = 0.8f
        itemIcon.scaleY = 0.8f

        return itemIcon
    }

    override fun setCommentCurrentLength(symbolNumber: Int) {
        currentLength = symbolNumber
        updateSymbolsText()
    }

    override fun setCommentMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        updateSymbolsText()
    }

    override fun setFireButtonEnabled(isEnabled: Boolean) {
        binding.sendButton.apply {
            setEnabled(isEnabled)
            // A disabled button stays visible at 0.3 alpha.
            setAlpha(if (isEnabled) 1.0F else 0.3F)
        }
    }

    override fun setCommentText(comment: String) {
        binding.run {
            this.commentInput.apply {
                // Setting identical text would still emit through the textChanges stream into
                // presenter.onCommentChanged and move the cursor, so it is skipped.
                if (!TextUtils.equals(this.text, comment)) {
                    setText(comment)
                    setSelection(comment.length)
                }
            }
        }
        // With alwaysSendButton, canSend is always true and only the enabled state tracks the
        // text; whitespace such as "  " counts as blank.
        canSend.set(!comment.isBlank() || config.alwaysSendButton)
        if (config.alwaysSendButton) {
            setFireButtonEnabled(!comment.isBlank())
        }
    }

    override fun clearCommentFocus() {
        binding.commentInput.clearFocus()
    }

    fun createEmojiRow(): ViewGroup =
        FrameLayout(delegateContext).also { row ->
            val rowLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

            with(rowLayoutParams) {
                // Weight 1 gives every row an equal share of the container's spare width.
                weight = 1.0F
            }

            row.layoutParams = rowLayoutParams
            // After the first layout, WRAP_CONTENT is replaced by the measured pixel width.
            ViewUtils.addGlobalLayoutListenerOnce(row) {
                row.layoutParams.width = row.measuredWidth
            }
        }

    fun createPresenter(): CommentFieldPresenter = presenterFactory()

    fun updateSymbolsText() {
        // Nothing is shown until both the current and the maximum length are known.
        val max = maxLength ?: return
        val current = currentLength ?: return
        binding.commentText.text = delegateContext.resources.getString(R.string.fire_button_comment_length, current, max)
    }
}
