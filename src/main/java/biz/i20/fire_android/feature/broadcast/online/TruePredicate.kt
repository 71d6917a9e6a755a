/*
 * Returns its Boolean unchanged, so filters keep only true values.
 */
package biz.i20.fire_android.feature.broadcast.online

import io.reactivex.functions.Predicate

object TruePredicate : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean = value
}
