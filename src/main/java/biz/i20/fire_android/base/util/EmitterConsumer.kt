/*
 * Forwards each accepted value into the wrapped FlowableEmitter, and a null value fails the !!
 * check and throws.
 */
package biz.i20.fire_android.base.util

import io.reactivex.FlowableEmitter
import io.reactivex.functions.Consumer

class EmitterConsumer<T>(private val emitter: FlowableEmitter<T>) : Consumer<T> {
  override fun accept(t: T) {
    emitter.onNext(t!!)
  }
}
