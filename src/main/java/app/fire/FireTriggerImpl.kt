package app.fire

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Emissions go to a private subject that observeFired() hands out read-only.
 */
class FireTriggerImpl : FireTrigger {

    private val firedSubject = PublishSubject.create<Unit>()

    override fun fire() {
        firedSubject.onNext(Unit)
    }

    override fun observeFired(): Observable<Unit> = firedSubject.hide()
}
