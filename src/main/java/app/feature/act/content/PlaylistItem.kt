/*
 * List item for a playlist's ContentFieldInfo that uses the view_playlist_content layout and the
 * item_playlist type id, and builds a PlaylistViewHolder over its binding.
 */
package app.feature.act.content

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.model.response.ContentFieldInfo
import app.ui.binding2.PlaylistActionsBindingBase as ViewPlaylistContentBinding
import item.BaseItem
import to.fire.mobile.R

class PlaylistItem(playlistInfo: ContentFieldInfo):
    BaseItem<ContentFieldInfo,PlaylistItem,PlaylistViewHolder>(playlistInfo) {
    override fun getLayoutRes(): Int = R.layout.view_playlist_content
    override fun getType(): Int = R.id.item_playlist

    /**
     * The holder gets the activity from getActivity() on the item, not from the activity
     * parameter.
     */
    override fun createViewHolder(binding: ViewDataBinding?, activity: Activity?): PlaylistViewHolder =
        PlaylistViewHolder(binding as ViewPlaylistContentBinding,getActivity())
}
