package app.di.eula

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin callback to an RxJava Consumer, forwarding each item unchanged.
 */
class EulaEventConsumer(val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(`object`: Any) {
        return callback(`object`)
    }
}
