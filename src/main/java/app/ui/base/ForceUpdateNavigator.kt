/*
 * Navigator that turns the "UPDATE_APPLICATION_DIALOG" key into the force-update activity intent
 * and marks itself blocked; any other key gives no intent.
 */
package app.ui.base

import android.content.Intent
import android.support.v4.app.FragmentActivity
import app.model.response.AppConfigResponse
import app.navigation.ScreenNavigator
import biz.i20.fire_android.feature.forceupdate.ForceUpdateVm

open class ForceUpdateNavigator(
        activity: FragmentActivity,
        containerId: Int
) : ScreenNavigator(activity, containerId){

    override fun createActivityIntent(key: String, data: Any?): Intent? {
        when(key){
            "UPDATE_APPLICATION_DIALOG" -> {
                // blocked is set before the intent is built.
                this.blocked = true
                // The cast throws ClassCastException unless data is an AndroidConfig; after it,
                // data is smart-cast.
                data as AppConfigResponse.AndroidConfig
                return ForceUpdateVm.createIntent(activity, data)
            }
        }
        return null
    }


}
