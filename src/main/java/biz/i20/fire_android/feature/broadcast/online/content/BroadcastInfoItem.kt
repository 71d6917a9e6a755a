/*
 * Declares the broadcast info list item and publishes each binding its view holder is created
 * with. createViewHolder casts the binding, emits it on a PublishSubject and wraps it in an
 * OnlineViewHolder, while observeBinding exposes that subject read-only.
 */
package biz.i20.fire_android.feature.broadcast.online.content

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.broadcast.online.view.OnlineViewHolder
import item.BaseItem
import app.ui.binding2.BroadcastOnlineBaseBinding
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import to.fire.mobile.R

class BroadcastInfoItem(actVm: BroadcastOnlineVm) :
    BaseItem<BroadcastOnlineVm, BroadcastInfoItem, OnlineViewHolder>(actVm) {

    override fun getType() = R.id.broadcast_info

    override fun getLayoutRes() = R.layout.item_broadcast_info

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity?): OnlineViewHolder {
        // Throws ClassCastException if the inflated binding is not a BroadcastOnlineBaseBinding.
        val itemBinding = binding as BroadcastOnlineBaseBinding
        // PublishSubject keeps no history, so only observers subscribed before this call receive
        // the binding.
        bindingItem.onNext(itemBinding)
        return OnlineViewHolder(itemBinding, activity)
    }

    val bindingItem: PublishSubject<BroadcastOnlineBaseBinding> by lazy { PublishSubject.create<BroadcastOnlineBaseBinding>() }

    fun observeBinding(): Observable<BroadcastOnlineBaseBinding> =
        bindingItem.hide()
}
