/*
 * Base for watch events; Gson writes the type string under "type".
 */
package app.gear.event

import com.google.gson.annotations.SerializedName

open class GearEvent(@SerializedName("type") val type: String?)
