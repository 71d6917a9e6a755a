package app.di.eula

import io.reactivex.functions.Consumer

/**
 * Wraps a callback as an RxJava Consumer and passes every item straight to it.
 */
class EulaResultConsumer(val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(`object`: Any) = callback(`object`)
}
