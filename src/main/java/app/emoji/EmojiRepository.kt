/*
 * Exposes the emoji list as an RxJava stream of EmojiEntry lists.
 */
package app.emoji

import io.reactivex.Observable

import app.model.emoji.EmojiEntry

interface EmojiRepository {

    fun observeEmojis(): Observable<List<EmojiEntry>>
}
