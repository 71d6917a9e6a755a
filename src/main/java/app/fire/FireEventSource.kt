/*
 * Contract for firing a signal and observing each firing as Unit.
 */
package app.fire

import io.reactivex.Observable

interface FireEventSource {

    fun fire()

    fun observeFired(): Observable<Unit>
}
