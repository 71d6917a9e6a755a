/*
 * Returns true for false input, so takeUntil ends on false.
 */
package biz.i20.fire_android.feature.broadcast.online

import io.reactivex.functions.Predicate

object TooltipNotShownPredicate : Predicate<Boolean> {
    override fun test(show: Boolean): Boolean = !show
}
