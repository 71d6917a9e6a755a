package biz.i20.devicementbasestaff.fire.messages

import com.google.gson.annotations.SerializedName

/**
 * A message between the watch and the phone, sent as JSON; its type tells the receiver how to
 * read the rest.
 */
open class Message(
    @SerializedName("type")
    val type: Type
) {

    /**
     * Gson writes these by constant name, so renaming or removing one breaks messages exchanged
     * with the other side.
     */
    enum class Type {
        ACT_OPENED,
        ACT_CLOSED,
        HANDHELD_APP_RUNNING,
        CHECK_HANDHELD_APP_RUNNING,
        FIRE_CLICKED,
        WEAR_CONNECTED
    }
}
