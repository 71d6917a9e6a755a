package biz.i20.fire_android.base.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Cancellable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KProperty
import timber.log.Timber

/**
 * Property delegate that runs [requestFactory] every [periodMillis] ms through one stream
 * shared by all subscribers of the delegated property.
 */
class PeriodicallyRequestDelegate<Type>(
    private val periodMillis: Long,
    private val requestFactory: (tick: Long) -> Flowable<Type>,
) {

  /**
   * Built lazily by the first subscriber and reused by later ones; it is never reset to null, so a
   * later first subscriber replaces it.
   */
  private var periodicSource: Flowable<Type>? = null
  /**
   * Counts live subscribers of the delegated property; the shared stream and its retries stop once
   * this drops to zero.
   */
  private val subscriberCount = AtomicInteger(0)

  operator fun getValue(thisRef: Any, property: KProperty<*>): Flowable<Type> {
    return Flowable.create({ emitter ->
      // The first subscriber builds the shared stream; it ends once no subscriber is left.
      if (subscriberCount.incrementAndGet() == 1) {
        periodicSource = Flowable.interval(0L, periodMillis, TimeUnit.MILLISECONDS)
            .takeUntil { subscriberCount.get() == 0 }
            .flatMap { tick ->
              requestFactory(tick)
                  .retryWhen { errs ->
                    errs.takeUntil { subscriberCount.get() == 0 }
                        .flatMap { Flowable.timer(periodMillis, TimeUnit.MILLISECONDS) }
                  }
            }.replay(1)
            .refCount()
      }
      // Each subscriber gets its own disposable on the shared stream; errors reaching here are
      // only logged, not passed to the emitter.
      val disposable = periodicSource?.subscribe(
          EmitterConsumer(emitter),
          Consumer { Timber.e(it) }
      )
      // Decrement before disposing, so the stop condition on the shared stream already sees the
      // new count.
      emitter.setCancellable(Cancellable {
        subscriberCount.decrementAndGet()
        disposable?.dispose()
      })
    }, BackpressureStrategy.BUFFER)
  }

}
