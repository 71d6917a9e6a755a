/*
 * Contract for streams of keyboard opened and keyboard closed events.
 */
package app.firebutton.model

import io.reactivex.Observable

interface KeyboardEvents {

    companion object

    fun observeKeyboardOpened(): Observable<Unit>

    fun observeKeyboardClosed(): Observable<Unit>
}
