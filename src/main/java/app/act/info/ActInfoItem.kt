/*
 * Defines a list item with no model data. Its binding and click behaviour come from subclasses,
 * through an anonymous holder that forwards both hooks back to the item.
 */
package app.act.info

import android.app.Activity
import androidx.databinding.ViewDataBinding
import item.BaseItem
import app.ui.binding2.BaseBinding
import to.fire.mobile.R

abstract class ActInfoItem : BaseItem<Unit, ActInfoItem, ActInfoHolder>(Unit) {

    /**
     * Holds the latest holder made by createViewHolder; each call overwrites it.
     */
    private var holder: ActInfoHolder? = null

    override fun bindView(holder: ActInfoHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
    }

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): ActInfoHolder {

        // Casts to BaseBinding, so a layout that yields another binding type throws
        // ClassCastException.
        return object : ActInfoHolder(binding as BaseBinding, activity) {

            override fun onClick() {
                this@ActInfoItem.onClick()
            }

            override fun onBind(binding: BaseBinding) {
                this@ActInfoItem.onBind(binding)
            }

        }.also {
            holder = it
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_act_info
    }

    override fun getType(): Int {
        return R.id.act_info
    }

    abstract fun onBind(binding: BaseBinding)

    abstract fun onClick()
}
