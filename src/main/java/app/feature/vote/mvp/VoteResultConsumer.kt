package app.feature.vote.mvp

import h.b.e0.g_2

class VoteResultConsumer constructor(
    val onResult: Function1<Int, Unit>
) : g_2<Int> {

    /**
     * Passes the selected number on to the callback unchanged, without checking its range.
     */
    override fun b(matches: Int) {
        onResult(matches)
    }

}
