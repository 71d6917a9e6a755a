/*
 * Routes a Unit-model list holder to abstract hooks: bind runs the base binding before onBind, and
 * performClick simply calls onClick.
 */
package app.act.info

import android.app.Activity
import item.ItemViewHolder
import app.ui.binding2.BaseBinding

abstract class ActInfoHolder(binding: BaseBinding, activity: Activity) :
    ItemViewHolder<Unit, BaseBinding>(binding, activity) {

    override fun bind(model: Unit) {
        super.bind(model)

        onBind(getBinding())
    }

    fun performClick() {
        onClick()
    }

    abstract fun onBind(binding: BaseBinding)

    abstract fun onClick()
}
