/*
 * Merges heart-rate values from a list of integration sources into one BehaviorSubject that
 * callers observe. The merge subscription is made once in the constructor, while observeHeartRate
 * starts every source and stop stops them. New subscribers get the latest value at once, then
 * later ones.
 */
package biz.i20.fire_android.feature.heartrating

import app.gear.integration.GearIntegration
import app.mainscreen.integration.IntegrationSource
import app.mainscreen.integration.NoOpIntegrationSource
import app.mainscreen.integration.TizenIntegrationSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

class HeartRateDataSource(
        private val tizenIntegrationInteractor: GearIntegration
) {

    private val sources = ArrayList<IntegrationSource>()
    private val heartRateSubject = BehaviorSubject.create<Int>()

    init {
        sources.add(TizenIntegrationSource(tizenIntegrationInteractor))
        sources.add(NoOpIntegrationSource())

        // With mergeDelayError, values from the other sources keep flowing when one source errors;
        // the error reaches the logging handler only after the remaining sources end.
        Observable
                .mergeDelayError<Int>(
                        Observable.fromIterable(sources).map<Observable<Int>>(SourceMapper())
                )
                .subscribe(
                        { heartRate -> heartRateSubject.onNext(heartRate) },
                        { throwable -> timber.log.Timber.e(throwable) }
                )
    }

    fun stop() {
        for (source in sources) {
            source.stop()
        }
    }

    fun observeHeartRate(): Observable<Int> {
        for (source in sources) {
            source.start()
        }
        // hide exposes only the Observable side, so callers cannot push values into the subject.
        return heartRateSubject.hide()
    }

    private class SourceMapper : Function<IntegrationSource, Observable<Int>> {
        @Throws(Exception::class)
        override fun apply(src: IntegrationSource): Observable<Int> {
            return src.observeStatus()
        }
    }
}
