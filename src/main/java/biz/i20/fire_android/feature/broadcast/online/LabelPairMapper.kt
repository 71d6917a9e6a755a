/*
 * Pairs each created UserLabel with the string given at construction, so a stream can carry both
 * onward.
 */
package biz.i20.fire_android.feature.broadcast.online

import io.reactivex.functions.Function
import app.model.emoji.UserLabel

class LabelPairMapper(private val s: String) : Function<UserLabel, Pair<UserLabel, String>> {
    override fun apply(label: UserLabel): Pair<UserLabel, String> {
        return Pair(label, s)
    }
}
