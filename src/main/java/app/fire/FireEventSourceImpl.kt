/*
 * Relays fire() calls to a PublishSubject handed out read-only through hide(), so subscribers only
 * get firings made after they subscribe.
 */
package app.fire

import io.reactivex.Observable

import io.reactivex.subjects.PublishSubject

class FireEventSourceImpl() : FireEventSource {

    private val onFired = PublishSubject.create<Unit>()

    override fun fire() {
        onFired.onNext(Unit)
    }

    override fun observeFired(): Observable<Unit> {
        return onFired.hide()
    }
}
