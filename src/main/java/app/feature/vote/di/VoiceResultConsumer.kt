/*
 * Passes each String an RxJava stream emits to the given function.
 */
package app.feature.vote.di

import io.reactivex.functions.Consumer

class VoiceResultConsumer constructor(
    val onResult: Function1<String, Unit>
) : Consumer<String> {

    override fun accept(matches: String) {
        onResult(matches)
    }

}
