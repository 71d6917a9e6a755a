/*
 * Does nothing: its status stream completes at once and emits nothing, and start and stop have no
 * effect.
 */
package app.mainscreen.integration

import io.reactivex.Observable

class NoOpIntegrationSource : IntegrationSource {

    override fun observeStatus(): Observable<Int> {
        return Observable.empty()
    }

    override fun start() {

    }

    override fun stop() {

    }

}
