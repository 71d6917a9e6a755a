/*
 * Binds one act item into observable fields for the item layout, then loads its video thumbnail
 * into the icon view. While the thumbnail loads, the icon is hidden and a progress bar is shown;
 * the loader's callback reverses this.
 */
package biz.i20.fire_android.feature.general.item

import android.app.Activity
import android.view.View
import app.ui.binding2.ActItemBinding
import app.feature.act.content.VideoThumbnailLoader
import biz.i20.fire_android.network.response.ActInfo
import item.ItemViewHolder
import to.fire.mobile.sdk.base.binding.ObservableBool
import to.fire.mobile.sdk.base.binding.ObservableInteger
import to.fire.mobile.sdk.base.binding.ObservableString

class ActViewHolder(binding: ActItemBinding, activity: Activity) : ItemViewHolder<ActInfo, ActItemBinding>(binding, activity) {

    val title = ObservableString()
    val subtitle = ObservableString()
    val previewUrl = ObservableString()
    val count = ObservableInteger()
    val height = ObservableInteger()
    val liveVisible = ObservableBool()

    override fun bind(item: ActInfo?) {
        super.bind(item)

        // A null item, or one with no data, leaves the fields and views as the previous bind set
        // them.
        item?.data?.let {
            setLoading(true)
            title.set(it.title)
            // Count and height hold the two counts, not pixel sizes.
            count.set(it.firesCount)
            height.set(it.fireAuthorsCount)
            liveVisible.set(item.isLiveVideoStream())
            val thumbnailLoader = VideoThumbnailLoader(activity) { setLoading(false) }
            thumbnailLoader.bindActData(it)
            thumbnailLoader.loadInto(binding.icon)
        }
    }

    private fun setLoading(loading: Boolean) {
        // INVISIBLE keeps the icon's space in the layout during loading, while the progress bar is
        // set to GONE afterwards and takes no space.
        binding.icon.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
