/*
 * Turns an act's data into its fireAuthorsCount, for use as an RxJava map function.
 */
package biz.i20.fire_android.feature.broadcast.screen

import io.reactivex.functions.Function
import app.model.emoji.EmojiDetails as ActData

object ActDataSecondCountMapper : Function<ActData, Int> {
    override fun apply(t: ActData): Int = t.fireAuthorsCount
}
