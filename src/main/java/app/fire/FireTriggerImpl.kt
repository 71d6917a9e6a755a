package app.fire

import io.reactivex.subjects.PublishSubject

/**
 * Emissions go to a private subject that is never exposed, so fire() has no observers.
 */
class FireTriggerImpl : FireTrigger {

    private val firedSubject = PublishSubject.create<Unit>()

    override fun fire() {
        firedSubject.onNext(Unit)
    }
}
