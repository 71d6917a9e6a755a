/*
 * Drives the fire button and the circular emoji menu around it. Touches on the button and on each
 * emoji are turned into presenter calls. The presenter then calls back render, renderCount,
 * renderEmojiList and renderEmojiState, which run the scale, ripple, wiggle and fade animators.
 * Emoji views are built once, on the first setEmojiList, and are later only re-tagged and reloaded
 * by index. setEmojiList must run before renderEmojiState gets CLICKED, because the lateinit menu
 * animator is assigned only there.
 */
package to.fire.mobile.sdk.firebutton.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Completable
import io.reactivex.functions.Action
import app.animation.scaleView
import app.animation.scaleViewWithDuration

import timber.log.Timber

import to.fire.mobile.sdk.base.RxTrackable
import to.fire.mobile.sdk.base.binding.ObservableString
import to.fire.mobile.sdk.base.component.BaseMvpComponent
import app.model.data.EmojiData
import to.fire.mobile.sdk.base.util.addTo
import to.fire.mobile.R
import p.firebutton.animation.FloatingMenuAnimator
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiListState
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.EmojiState
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentContract.FireButtonState
import fireButton.databinding.FireButtonComponentBinding
import fireButton.view.FireButtonRenderer
import fireButton.view.SubItemPresenter

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.math.cos
import kotlin.math.sin

@Suppress("MemberVisibilityCanBePrivate")
class FireButtonComponentVm(
    private val activity: Activity,
    private val binding: FireButtonComponentBinding,
    private val presenterFactory: () -> FireButtonComponentPresenter,
    private val trackable: RxTrackable
) : BaseMvpComponent(), FireButtonRenderer, RxTrackable by trackable {
    /**
     * renderCount writes its index here as text; it holds "0" until the first call.
     */
    val currentIndex = ObservableString("0")
    /**
     * Must be assigned before the first button or emoji touch arrives, since the touch
     * subscriptions call it directly and an unset lateinit throws.
     */
    lateinit var presenter: FireButtonComponentPresenter
    /**
     * Position in the menu mapped to its emoji view. It is filled once, so its size is the number
     * of views built by the first setEmojiList, whatever later lists hold.
     */
    private val emojiViews = HashMap<Int, ImageView>()
    /**
     * Lazy cache filled by findEmojiView and emptied by setEmojiList whenever the tags change.
     */
    private val emojiViewsByTag = HashMap<String, View>()
    private var circleMenu: com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu? = null
    /**
     * Completable.fromAction reruns its action on every subscription, so each subscribe() shrinks
     * the button and ripple to 0.6 scale again; mergeWith runs both actions.
     */
    private val smallSizeAnimation by lazy {
        Completable.fromAction { scaleView(binding.button, 0.6f) }.mergeWith(Completable.fromAction { scaleView(binding.rippleBackground, 0.6f) })
    }
    /**
     * Restores button and ripple to scale 1. renderEmojiList opens the menu only after this
     * Completable completes.
     */
    val normalSizeAnimation by lazy {
        Completable.fromAction { scaleViewWithDuration(binding.button, 1f, 100) }.mergeWith(Completable.fromAction { scaleViewWithDuration(binding.rippleBackground, 1f, 100) })
    }
    /**
     * Assigned only inside the first setEmojiList; renderEmojiState's CLICKED branch reads it.
     */
    private lateinit var buttonEmojiAnimationHandler : FloatingMenuAnimator
    /**
     * Out-and-back wiggle animators, one per menu position, built together with the views.
     */
    private val emojiAnimators = HashMap<Int, Animator>()
    /**
     * Position mapped to the tagAlias of the current list. It is refilled on each setEmojiList, so
     * the same view can report a different tag after a new list.
     */
    private val emojiTags = HashMap<Int, String>()
    private fun disableButton() {
        binding.apply {
            button.isEnabled = false
            disableOverlay.visibility = View.VISIBLE
        }
    }

    private fun enableButton() {
        binding.apply {
            button.isEnabled = true
            disableOverlay.visibility = View.GONE
        }
    }

    /**
     * Returns null when no position carries the tag or no view exists at that position. A miss is
     * not cached, so the scan runs again on the next call.
     */
    private fun findEmojiView(emojiTag : String): View? {
        if (! emojiViewsByTag.containsKey(emojiTag)) {
            emojiTags.filterValues { it == emojiTag }
                .map { it.key }
                .forEach { index -> emojiViews[index]?.let {
                    // Caches the first view found for this tag. setEmojiList clears the cache, so
                    // a tag moved to another index or dropped is looked up again.
                    emojiViewsByTag[emojiTag] = it
                } }
        }
        return emojiViewsByTag[emojiTag]
    }


    init {
        binding.setViewModel(this)
        // distinctUntilChanged passes an action only when it differs from the previous one. For
        // example, DOWN, MOVE, MOVE, MOVE, UP reaches the enabled check as DOWN, MOVE, UP.
        RxView.touches(binding.button)
            .map { it.action }
            .distinctUntilChanged()
            .subscribe({
                if (binding.button.isEnabled) presenter.handleButtonAction(it)
            }, Timber::e).connect()
    }


    /**
     * enableButton runs first, so every state leaves the button enabled except DISABLED, which
     * turns it off again in its branch.
     */
    override fun render(state : FireButtonState) {
        Timber.d("State: $state")
        enableButton()
        when(state) {
            FireButtonState.IDLE -> showIdleState()
            FireButtonState.PUSHED -> showPushedState()
            FireButtonState.CLICKED -> playClickedState()
            FireButtonState.DISABLED -> {
                disableButton()
                binding.circleBackground.hide()
                normalSizeAnimation.subscribe()
            }
            FireButtonState.SELECT_EMOJI -> showSelectEmojiState()
        }
    }




    /**
     * Builds a square emoji view sized from emoji_circle_size. Its touch subscription lives in
     * compositeDisposable. The tag is looked up by index at touch time, so a reused view reports
     * the tag of the current list.
     */
    private fun getEmoji(index: Int): ImageView {
        val imageView = ImageView(activity)
        val size = activity.resources.getDimensionPixelSize(R.dimen.emoji_circle_size)
        imageView.layoutParams = ViewGroup.LayoutParams(size, size)
        RxView.touches(imageView)
            .subscribe(
                {
                    // DOWN selects and UP marks the emoji. Any other action, such as MOVE, unmarks
                    // it once the finger leaves the view.
                    when {
                        it.action == MotionEvent.ACTION_DOWN -> emojiTags[index]?.let { presenter.selectEmoji(it) }
                        it.action == MotionEvent.ACTION_UP -> emojiTags[index]?.let { presenter.setEmojiMarked(it, true) }
                        // event x/y are relative to the view, so adding left/top gives parent
                        // coordinates to compare with the view's bounds. For example, with left
                        // 100 and width 50, x 60 gives 160, which is outside [100, 150), so the
                        // emoji is unmarked.
                        Rect(imageView.left, imageView.top, imageView.right, imageView.bottom).contains(
                            imageView.left + it.x.toInt(),
                            imageView.top + it.y.toInt()
                        ) -> Unit    // touch is still inside the emoji: keep its state
                        else -> emojiTags[index]?.let { presenter.setEmojiMarked(it, false) }
                    }
                },
                Timber::e)
            .addTo(compositeDisposable)
        return imageView
    }

    /**
     * The one-shot click ripple is started, and the continuous idle ripple is stopped.
     */
    private fun playClickedState() {
        createRippleAnimator().start()
        binding.rippleBackground.stopRipple()
        binding.circleBackground.hide()
        normalSizeAnimation.subscribe()
    }
    private fun showSelectEmojiState() {
        binding.rippleBackground.stopRipple()
        binding.circleBackground.show()
        normalSizeAnimation.subscribe()
    }

    /**
     * Moves the view out along the given angle and back, while it rocks between -45 and 45
     * degrees. At 210 degrees, cos ≈ -0.866 and sin = -0.5, so with translation T the view shifts
     * by -0.866T in x and -0.5T in y, up and to the left on screen.
     */
    private fun createEmojiAnimator(view : View, degrees: Int): Animator {
        var animatorSet1 = AnimatorSet()
        val animatorSet2 = AnimatorSet()
        val duration = SubItemPresenter.Timing.animationDuration()

        val translation = activity.resources.getDimension(R.dimen.emoji_circle_animation_translation)
        val angle = (degrees).toDouble()
        val radian = Math.toRadians(angle)
        val translateY1 = translation * sin(radian)
        val translateX1 = translation * cos(radian)

        val translateUp1 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0f, translateY1.toFloat())
        val translateSide1 = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0.0f, translateX1.toFloat())

        val translateSideAnimator: ValueAnimator =
            Glider.glide(
                Skill.ExpoEaseOut,
                (duration.toFloat() / 2),
                translateSide1
            )
        // With one REVERSE repeat, each half-duration translation plays out and then back, so the
        // view returns to its rest position at the full duration.
        translateSideAnimator.repeatCount = 1
        translateSideAnimator.repeatMode = ValueAnimator.REVERSE

        val translateUpAndDownAnimator: ValueAnimator =
            Glider.glide(
                Skill.ExpoEaseOut,
                (duration.toFloat() / 2),
                translateUp1
            )
        translateUpAndDownAnimator.repeatCount = 1
        translateUpAndDownAnimator.repeatMode = ValueAnimator.REVERSE
        animatorSet2.playTogether(translateSideAnimator, translateUpAndDownAnimator)
        // Setting an AnimatorSet's duration overrides its children's durations, so both
        // translations run for half of the timing value each way.
        animatorSet2.duration = (duration / 2)
        val rotation = ObjectAnimator.ofFloat(view, View.ROTATION, 0.0f, -45.0f, 45.0f, 0.0f)

        // The rotation spans the full timing value, matching the out-and-back pair in
        // animatorSet2.
        rotation.duration = duration.toLong()

        animatorSet1.playTogether(animatorSet2, rotation)
        return animatorSet1
    }

    /**
     * Single-value ofFloat starts from the view's current value. The view slides up by
     * emoji_fade_animation_translation and fades to alpha 0 over 500 ms.
     */
    private fun createEmojiFadeAnimator(view: View): Animator {
        val translation = -activity.resources.getDimension(R.dimen.emoji_fade_animation_translation)
        val translateY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translation)
        val fade = ObjectAnimator.ofFloat(view, View.ALPHA, 0f)
        val set = AnimatorSet()
        set.playTogether(translateY, fade)
        set.duration = 500
        return set
    }



    /**
     * Animates from the current scale to 1.3 when selected or back to 1, with a BackEaseOut
     * overshoot over 200.
     */
    private fun createEmojiScaleAnimator(view : View, selected: Boolean): Animator {
        val targetScale = (if (selected) 1.3f else 1f)
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, targetScale)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, targetScale)

        val animator = AnimatorSet()
        animator.playTogether(
            Glider.glide(Skill.BackEaseOut, 200f, scaleX),
            Glider.glide(Skill.BackEaseOut, 200f, scaleY)
        )
        return animator
    }


    override fun setEmojiList(emojiList: List<EmojiData>) {
        emojiTags.clear()
        emojiViewsByTag.clear()
        // The menu, the emoji views and their animators are built only on the first call. Later
        // lists reuse the same views, so a list longer than the first one gets no views for its
        // extra entries, and those entries are skipped.
        if (circleMenu == null) {
            buttonEmojiAnimationHandler = FloatingMenuAnimator()
            val builder: com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu.Builder =
                com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu.Builder(activity)
            builder.attachTo(binding.button)
            // The menu arc runs from 210 to 330 degrees. The wiggle angles below, 210 + 30 *
            // index, fit it exactly for five emojis: 210, 240, 270, 300, 330.
            builder.setStartAngle(210)
            builder.setEndAngle(330)
            builder.setRadius(activity.resources.getDimensionPixelSize(R.dimen.emoji_circle_radius))
            builder.setAnimationHandler(buttonEmojiAnimationHandler)
            (0 until emojiList.size).asSequence().map { getEmoji(it) }.forEachIndexed { index, view ->
                builder.addSubActionView(view)
                val animator = createEmojiAnimator(view, 210 + 30 *  index)
                emojiAnimators[index] = animator
                emojiViews[index] = view
            }
            circleMenu = builder.build()
        }

        // Each entry stores its tag at its index and loads its picture into the view at the same
        // index, if one exists. The placeholder shows until Glide's load finishes.
        emojiList.forEachIndexed{index, emojiData ->
            val tagAlias = emojiData.tagAlias
            val pictureAlias = emojiData.pictureAlias
            emojiTags[index] = tagAlias
            val options: RequestOptions = RequestOptions().placeholder(R.drawable.ic_user_label_mine)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()

            val requestBuilder: RequestBuilder<Drawable> = Glide.with(activity)
                .load(pictureAlias)

            requestBuilder.apply(options)
            emojiViews[index]?.let { requestBuilder.into(it) }
        }
        // All cached views are made visible first. The loop below then hides the ones past the
        // current list size, so a shorter list hides its leftover views (invisible, not gone: the menu waits until each is measured).
        emojiViews
            .forEach { (_ , view) ->
                view.visibility = View.VISIBLE
            }

        (emojiList.size until emojiViews.size).forEach {
            emojiViews[it]?.apply { visibility = View.INVISIBLE }
        }
    }




    /**
     * end() jumps a running animator to its final values. For the out-and-back wiggles, that is
     * the rest position with no rotation.
     */
    private fun playEmojiAnimations(play:Boolean = true) {
        if (play) emojiAnimators.forEach { (_, animator) -> animator.start() }
        else emojiAnimators.forEach { (_, animator) -> animator.end() }
    }


    private fun showIdleState() {
        binding.apply {
            rippleBackground.startRipple()
            circleBackground.hide()
            normalSizeAnimation.subscribe()
        }
    }

    /**
     * Only shrinks the button; ripple and circle background keep their current state.
     */
    private fun showPushedState() {
        smallSizeAnimation.subscribe()
    }

    /**
     * Each call adds a fresh RippleView to fireAmountContainer, and the listener removes it when
     * the animation ends or is cancelled. The view is 2 × rippleEndRadius across and grows to
     * twice that while fading out over one second. For example, a radius of 48 px gives 96 px,
     * growing to 192 px.
     */
    private fun createRippleAnimator(): Animator {
        val resources: Resources = activity.resources
        val color = ContextCompat.getColor(activity, R.color.fire_button_ripple)
        val rippleEndRadius: Float = resources.getDimension(R.dimen.fire_button_click_ripple_radius)
        val duration: Long = TimeUnit.SECONDS.toMillis(1)
        val paint: Paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = color
        // Square, centred params keep RippleView's circle centred, since onDraw draws from the
        // smaller side.
        val layoutParams = FrameLayout.LayoutParams((rippleEndRadius * 2).toInt(), (rippleEndRadius * 2).toInt())
        layoutParams.gravity = Gravity.CENTER

        val rippleAnimator = AnimatorSet()
        rippleAnimator.duration = duration
        rippleAnimator.interpolator = AccelerateDecelerateInterpolator()

        val rippleAnimatorCollection: MutableList<Animator> = ArrayList()
        val rippleView = RippleView(
            activity,
            paint
        )
        binding.apply {
            fireAmountContainer.addView(rippleView, layoutParams)
        }
        rippleAnimatorCollection.add(
            ObjectAnimator.ofFloat(
                rippleView,
                View.SCALE_X,
                1.0f,
                2.0f
            )
        )
        rippleAnimatorCollection.add(
            ObjectAnimator.ofFloat(
                rippleView,
                View.SCALE_Y,
                1.0f,
                2.0f
            )
        )
        rippleAnimatorCollection.add(
            ObjectAnimator.ofFloat(
                rippleView,
                View.ALPHA,
                1.0f,
                0f
            )
        )
        rippleAnimator.playTogether(rippleAnimatorCollection)
        rippleAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.fireAmountContainer.removeView(rippleView)
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.fireAmountContainer.removeView(rippleView)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        return rippleAnimator
    }

    /**
     * Writes only the text; nothing here checks the index.
     */
    override fun renderCount(index: Int) {
        currentIndex.set(index.toString())
    }

    /**
     * Tags with no view are ignored. CLICKED keeps the view out of the menu animator while it
     * fades, and puts it back when the fade ends or is cancelled.
     */
    override fun renderEmojiState(emojiTag: String, state: EmojiState) {
        findEmojiView(emojiTag)?.let {
            view ->
        when (state) {
            EmojiState.SELECTED -> createEmojiScaleAnimator(view, true).start()
            EmojiState.CLICKED -> {
                buttonEmojiAnimationHandler.excludeView(view)
                createEmojiFadeAnimator(view).apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animation: Animator) {
                            buttonEmojiAnimationHandler.includeView(view)
                        }
                        override fun onAnimationEnd(animation: Animator) {
                            buttonEmojiAnimationHandler.includeView(view)
                        }
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    start()
                }
            }
            EmojiState.UNSELECTED -> createEmojiScaleAnimator(view, false).start()
        }
    }
    }

    /**
     * Switched onto the UI thread because every branch starts animators or opens or closes the
     * menu.
     */
    override fun renderEmojiList(listState: EmojiListState) {
        activity.runOnUiThread {
            when (listState) {
                // Wiggles are stopped first, and the menu opens only once the button is back to
                // normal size.
                EmojiListState.SHOWING -> Unit.also {
                    playEmojiAnimations(false)
                    normalSizeAnimation.subscribe(Action { setCircleMenuOpen() })
                }
                // Starts the wiggle on every emoji position at once.
                EmojiListState.MARKED -> playEmojiAnimations()
                else -> {
                    playEmojiAnimations(false)
                    setCircleMenuOpen(false)
                }
            }
        }
    }

    /**
     * Opens or closes only when the menu's state differs, and the change is animated. A null menu,
     * before the first setEmojiList, is a no-op, and exceptions from the menu library are logged,
     * not rethrown.
     */
    private fun setCircleMenuOpen(open : Boolean = true) {
        try {
            circleMenu?.apply {
                if (open) {
                    if (! isOpen())   open(true)
                } else {
                    if (isOpen())  close(true)
                }
            }
        } catch (e : Exception) {
            Timber.e(e)
        }
    }

    /**
     * Returns whatever the factory yields on each call; no presenter is cached here.
     */
    fun createPresenter(): FireButtonComponentPresenter {
        return presenterFactory()
    }

    /**
     * Draws a filled circle of radius half the smaller side at (r, r), which is centred only when
     * the view is square.
     */
    class RippleView(
        context: Context,
        private val mPaint: Paint
    ) : View(context) {
        override fun onDraw(canvas: Canvas) {
            val cx: Float = (Math.min(width, height) / 2).toFloat()
            val cy: Float = (Math.min(width, height) / 2).toFloat()
            val radius: Float = (Math.min(width, height) / 2).toFloat()
            canvas.drawCircle(cx, cy, radius, mPaint)
        }

        init {
            visibility = VISIBLE
        }
    }

}
