package app.wear.message

import biz.i20.devicementbasestaff.fire.messages.Message
import com.google.gson.annotations.SerializedName

/**
 * The name goes to the watch under act_name, where the watch's ActOpened reads it.
 */
class ActOpenedMessage(
    @SerializedName("act_name") val actName: String
): Message(Message.Type.ACT_OPENED){
}
