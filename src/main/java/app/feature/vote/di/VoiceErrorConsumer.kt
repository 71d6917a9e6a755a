package app.feature.vote.di

import h.b.e0.g_2

class VoiceErrorConsumer constructor(
    val onError: Function1<Throwable, Unit>
) : g_2<Throwable> {

    /**
     * Passes the recognition error on unchanged; the callback decides how to handle it.
     */
    override fun b(error: Throwable) {
        onError(error)
    }

}
