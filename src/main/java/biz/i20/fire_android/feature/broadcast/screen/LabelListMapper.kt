/*
 * Pulls the user label list out of FireDetails, so myLabelsObservable emits just the labels.
 */
package biz.i20.fire_android.feature.broadcast.screen

import io.reactivex.functions.Function
import app.model.emoji.FireDetails
import app.model.emoji.UserLabel

object LabelListMapper : Function<FireDetails, List<UserLabel>> {
    override fun apply(t: FireDetails): List<UserLabel> = t.userLabels
}
