/*
 * Adapts a lambda into an RxJava Function that turns each emoji state event into its EmojiData.
 */
package app.comment

import app.model.data.EmojiData
import io.reactivex.functions.Function
import to.fire.mobile.sdk.commentfield.CommentFieldInteractor

class MapFunction(
    val function: (CommentFieldInteractor.EmojiStateParam) -> EmojiData
) : Function<CommentFieldInteractor.EmojiStateParam, EmojiData> {

    override fun apply(t: CommentFieldInteractor.EmojiStateParam): EmojiData = function(t)
}
