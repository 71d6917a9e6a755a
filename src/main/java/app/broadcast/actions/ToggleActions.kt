/*
 * Contract for a source that can be asked to refresh and streams its enabled state as Booleans.
 */
package app.broadcast.actions

import io.reactivex.Observable

interface ToggleActions {

    fun refresh()

    fun observeEnabled(): Observable<Boolean>
}
