/*
 * Turns an act's data into its firesCount, for use as an RxJava map function.
 */
package biz.i20.fire_android.feature.broadcast.screen

import io.reactivex.functions.Function
import app.model.emoji.EmojiDetails as ActData

object ActDataFirstCountMapper : Function<ActData, Int> {
    override fun apply(t: ActData): Int = t.firesCount
}
