package app.feature.vote.di

import h.b.e0.g_2

class VoiceResultConsumer constructor(
    val onResult: Function1<String, Unit>
) : g_2<String> {

    /**
     * Passes each recognized phrase straight to the callback, without filtering or parsing.
     */
    override fun b(matches: String) {
        onResult(matches)
    }

}
