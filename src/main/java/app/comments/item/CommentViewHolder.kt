/*
 * Binds one comment row: it fills the avatar, time, text and settings button from a CommentItem2
 * and turns popup-menu picks into report and edit events. Menu choices go into two
 * BehaviorSubjects that outside code reads through reportRequests and editRequests, and each
 * replays its latest comment to a new subscriber. Text expansion uses the item's own state:
 * tapping the time view inverts the state from getLoadingState, and the CommentTextListener set on
 * that same state maps true to unlimited lines and false to 4. Menu picks and taps work only after
 * bind has wired them.
 */
package app.comments.item

import android.app.Activity
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import to.fire.mobile.R
import app.comments.binding.ItemCommentBinding
import app.animation.AppUtils
import app.callback.ResultCallback
import item.ItemViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalTime

class CommentViewHolder(
    binding: ItemCommentBinding,
    activity: Activity
) : ItemViewHolder<CommentItem2, ItemCommentBinding>(binding, activity) {

    /**
     * Holds the latest comment whose Report was picked; the getter's hide() keeps callers from
     * pushing into it.
     */
    private val commentReportsSubject: BehaviorSubject<UserComment> = BehaviorSubject.create<UserComment>()
    private val commentEditSubject: BehaviorSubject<UserComment> = BehaviorSubject.create<UserComment>()

    val reportRequests: Observable<UserComment>
        get() = commentReportsSubject.hide()

    val editRequests: Observable<UserComment> get() = commentEditSubject.hide()

    override fun bind(userComment: CommentItem2) {
        val binding = binding!!
        binding.item = userComment

        val comment = userComment.userComment
        bindTime(comment.status)

        loadAvatar(comment)

        // Example: an item that is editable but not reportable shows the button, and its menu then
        // shows only Edit; an item with neither flag hides the button.
        binding.commentSettings.visibility = if (userComment.editable || userComment.reportable) View.VISIBLE else View.GONE
        // The button's word, which lies on it in the layout, shows and hides with it.
        binding.root.findViewById<View>(R.id.comment_settings_word)!!.visibility = binding.commentSettings.visibility

        // The listener captures this bind's item, so binding another item replaces it with one for
        // the new row.
        binding.commentSettings.setOnClickListener { view ->
            showPopupMenu(userComment, view)
        }

        val userName = comment.authorName
        // long comments start collapsed to 4 lines
        if (userName?.length ?: 0 > 50) {
            userComment.getTruncatedState().set(true)
            binding.comment.maxLines = 4
        }
        // A null or blank name falls back to the fire string resource.
        if (userName.isNullOrBlank()) {
            binding.comment.setText(R.string.fire)
        } else {
            binding.comment.text = userName
        }

        binding.timeView.setOnClickListener(CommentToggleListener(userComment))

        // The listener is registered on the same state that CommentToggleListener inverts, so each
        // tap on the time view switches the text between unlimited lines and 4.
        userComment.getLoadingState().setChangeListener(CommentTextListener<Boolean>(binding))

    }

    private fun showPopupMenu(commentItem: CommentItem2, view: View) {
        val userComment = commentItem.userComment
        // The menu is inflated anew on each click, and each entry's visibility follows the row's
        // flags.
        val popupMenu = PopupMenu(activity, view)
        val menu: Menu = popupMenu.menu
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.act_comment, menu)

        val reportActionView = menu.findItem(R.id.menu_act_report)
        reportActionView.isVisible = commentItem.reportable

        val editActionView = menu.findItem(R.id.menu_act_edit)
        editActionView.isVisible = commentItem.editable

        popupMenu.setOnMenuItemClickListener { menuItem -> handleMenuItem(menuItem, userComment) }
        popupMenu.show()
    }

    /**
     * Returns true for the two handled entries so the menu treats the click as consumed, and false
     * for anything else.
     */
    private fun handleMenuItem(item: MenuItem, userComment: UserComment): Boolean {
        val resId = item.itemId
        if (resId == R.id.menu_act_report) {
            commentReportsSubject.onNext(userComment)
            return true
        } else if (resId == R.id.menu_act_edit) {
            commentEditSubject.onNext(userComment)
            return true
        } else {
            return false
        }
    }

    private fun loadAvatar(comment: UserComment) {
        // Clears any background left from an earlier bind, since only the mine-without-avatar
        // branch below sets one.
        binding!!.avatar.background = null
        val isMine = comment.mine
        val chatId = comment.text
        // Order of choice: non-blank text is loaded as an image URI with a circle crop; then, for
        // a comment marked mine, avatarUrl or a gradient with the fire icon; otherwise avatarUrl
        // or the foreign label drawable.
        if (!chatId.isNullOrBlank()) {
            val uri = Uri.parse(chatId)
            val options = RequestOptions()
                .transform(CircleCrop())
            Glide.with(activity)
                .load(uri)
                .apply(options)
                .into(binding!!.avatar)
        } else if (isMine) {
            val options = RequestOptions()
                .placeholder(R.drawable.ic_user_label_mine)
                .error(R.drawable.ic_user_label_mine)
            val avatarUrl = comment.avatarUrl
            if (avatarUrl.isNullOrBlank()) {
                binding!!.avatar.setBackgroundResource(R.drawable.fire_btn_gradient)
                binding!!.avatar.setImageResource(R.drawable.ic_fire)
            } else {
                val uri = Uri.parse(avatarUrl)
                Glide.with(binding!!.root.context)
                    .load(uri)
                    .apply(options)
                    .into(binding!!.avatar)
            }
        } else {
            // This branch runs only when text is blank, so avatarUrl or the bundled foreign label
            // drawable, as a resource URI, is loaded.
            val uri = when {
                !chatId.isNullOrBlank() -> { Uri.parse(chatId) }
                !comment.avatarUrl.isNullOrBlank() -> { Uri.parse(comment.avatarUrl) }
                else -> AppUtils.getResourceUri(R.drawable.ic_user_label_foreign, activity)
            }
            val options = RequestOptions()
                .placeholder(R.drawable.ic_user_label_foreign)
                .error(R.drawable.ic_user_label_foreign)
            Glide.with(binding!!.root.context)
                .load(uri)
                .apply(options)
                .into(binding!!.avatar)
        }

    }

    private fun bindTime(status: Int) {
        // The status int is turned into a LocalTime; the long format is used only when getHour() is
        // positive, otherwise the short one.
        val time = LocalTime.MIDNIGHT.plusSeconds(status.toLong())
        // Example: status 3725 gives 01:02:05 and the long format; status 125 gives 00:02:05 and
        // the short one; 86400 wraps to 00:00 and also takes the short one.
        var timeFormat = if (time.getHour() > 0) R.string.comment_time_format else R.string.comment_time_short_format
        // The pattern text comes from resources, so an invalid pattern there makes ofPattern
        // throw.
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(binding!!.root.resources.getString(timeFormat))
        binding!!.time.text = formatter.format(time)
    }

    class CommentToggleListener(
        val comment: CommentItem2
    ) : View.OnClickListener {
        /**
         * Each tap inverts the state that bind attached CommentTextListener to.
         */
        override fun onClick(v: View?) {
            comment.getLoadingState().set(!comment.getLoadingState().get())
        }

    }

    class CommentTextListener<T>(
        val binding: ItemCommentBinding
    ) : ResultCallback<T> {
        override fun accept(value: T) {
            // The cast assumes a Boolean value, as with the state bind attaches it to; any other T
            // throws.
            setExpanded(value as Boolean)
        }

        private fun setExpanded(expanded: Boolean) {
            binding.comment.maxLines = if (expanded) Int.MAX_VALUE else 4
        }
    }
}
