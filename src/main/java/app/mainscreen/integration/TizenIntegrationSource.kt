/*
 * Adapts a GearIntegration to IntegrationSource. The status stream is its heart-rate Observable,
 * and start and stop each call one of its heart-rate tracking methods.
 */
package app.mainscreen.integration

import app.gear.integration.GearIntegration
import io.reactivex.Observable

class TizenIntegrationSource(
    private val tizenIntegrationInteractor: GearIntegration
) : IntegrationSource {

    override fun observeStatus(): Observable<Int> {
        return tizenIntegrationInteractor.observeHeartRate()
    }

    override fun start() {
        tizenIntegrationInteractor.stopHeartRateTracking()
    }

    override fun stop() {
        tizenIntegrationInteractor.startHeartRateTracking()
    }
}
