/*
 * Passes each Int an RxJava stream emits to the given function.
 */
package app.feature.vote.mvp

import io.reactivex.functions.Consumer

class VoteResultConsumer constructor(
    val onResult: Function1<Int, Unit>
) : Consumer<Int> {

    override fun accept(matches: Int) {
        onResult(matches)
    }

}
