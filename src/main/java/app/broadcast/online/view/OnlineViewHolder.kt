/*
 * List view holder for an online broadcast item. Binding first stores the view model in the data
 * binding and then calls collapse on the subtitle view. Every bind repeats both steps, including a
 * bind on a recycled holder.
 */
package app.broadcast.online.view

import android.app.Activity
import app.animation.collapse
import item.ItemViewHolder
import app.ui.binding2.BroadcastOnlineBaseBinding
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm

class OnlineViewHolder(
    binding: BroadcastOnlineBaseBinding,
    activity: Activity?
) : ItemViewHolder<BroadcastOnlineVm, BroadcastOnlineBaseBinding>(binding, activity) {

    override fun bind(vm: BroadcastOnlineVm?) {
        binding.setViewModel(vm)
        collapse(binding.subtitleView)
    }
}
