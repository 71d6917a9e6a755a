/*
 * Lets an RxJava stream hand each error to a Kotlin function.
 */
package app.feature.vote.di

import io.reactivex.functions.Consumer

class VoiceErrorConsumer constructor(
    val onError: Function1<Throwable, Unit>
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        onError(error)
    }

}
