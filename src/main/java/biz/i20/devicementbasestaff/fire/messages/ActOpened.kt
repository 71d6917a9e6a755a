/*
 * A Message of type ACT_OPENED that carries an act name serialized as act_name.
 */
package biz.i20.devicementbasestaff.fire.messages

import com.google.gson.annotations.SerializedName

class ActOpened(
    @SerializedName("act_name")
    var actName: String = ""
) : Message(Message.Type.ACT_OPENED)
