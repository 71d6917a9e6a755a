/*
 * Binds a playlist row: sets the name text, then fills up to three fixed image views with the
 * item's thumbnails through Glide.
 */
package app.feature.act.content

import android.app.Activity
import android.net.Uri
import app.model.response.ContentFieldInfo
import app.ui.binding2.PlaylistActionsBindingBase as ViewPlaylistContentBinding
import com.bumptech.glide.Glide
import item.ItemViewHolder

class PlaylistViewHolder(binding: ViewPlaylistContentBinding,activity: Activity):
    ItemViewHolder<ContentFieldInfo,ViewPlaylistContentBinding>(binding,activity) {
    override fun bind(item: ContentFieldInfo?) {
        super.bind(item)
        val binding = getBinding() as ViewPlaylistContentBinding

        binding.playlistNameView.text = item?.name

        val playlist = item?.thumbnails

        val actViews = listOf(binding.firstActView, binding.secondActView, binding.thirdActView)
        // Each view first gets an empty-Uri load so that, when there are fewer than three
        // thumbnails, the unused views don't keep images from an earlier bind of this holder.
        actViews.forEach { Glide.with(activity).load(Uri.EMPTY).into(it) }

        // Five thumbnails fill views 0, 1 and 2; two fill views 0 and 1 and leave the third
        // cleared; null thumbnails load nothing.
        Glide.with(activity).apply {
            // at most the first three thumbnails, one per view
            playlist
                ?.let { (0 until it.size).take(3).map { position -> it[position] } }
                ?.forEachIndexed { index, act ->
                    load(act).into(actViews[index])
                }
        }
    }
}
