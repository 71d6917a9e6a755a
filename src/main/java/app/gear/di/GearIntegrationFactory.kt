/*
 * Each createIntegration call returns a new TizenIntegrationInteractorImpl as the GearIntegration.
 */
package app.gear.di

import app.gear.integration.GearIntegration
import biz.i20.fire_android.feature.samsunggearintegration.TizenIntegrationInteractorImpl

class GearIntegrationFactory {

    fun createIntegration() : GearIntegration {
        return TizenIntegrationInteractorImpl()
    }

}
