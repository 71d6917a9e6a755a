/*
 * Same fire-and-observe contract as FireEventSource, declared as its own interface.
 */
package app.fire

import io.reactivex.Observable

interface FireTrigger {

    fun fire()

    fun observeFired(): Observable<Unit>
}
