/*
 * A status stream of integers with start and stop lifecycle calls.
 */
package app.mainscreen.integration

import io.reactivex.Observable

interface IntegrationSource {

    fun observeStatus(): Observable<Int>

    fun start()

    fun stop()

}
