package app.wear.message

import biz.i20.devicementbasestaff.fire.messages.Message

/**
 * The name is accepted but not stored by this class.
 */
class ActOpenedMessage(
    actName: String
): Message(Message.Type.ACT_OPENED){
}
